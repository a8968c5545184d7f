/*
 * Runnable that calls its loader's reload on whatever thread runs it.
 */
package app;

class ReloadTask implements Runnable {

    final ResTypeLoader owner;

    ReloadTask(ResTypeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reload();
    }
}
