package app;

/**
 * Keeps the layouts chosen for each method between inputs. A getter returns a negative value
 * when nothing was saved; getMethodPair returns {Chinese-side method, other method} or null.
 */
public interface LayoutProvider {

    int getLayout(int method, boolean landscape);

    void saveLayout(int method, int layout, boolean landscape);

    int getLandscapeLayout(int method);

    void saveLandscapeLayout(int method, int layout);

    int getAlternateLayout(int method, boolean landscape);

    void saveAlternateLayout(int method, int layout, boolean landscape);

    int[] getMethodPair();

    void saveMethodPair(int chineseMethod, int otherMethod);

    void saveCurrentLayout(int layoutType, boolean landscape);
}
