/*
 * Runs tasks over an array of internal executors, one per LevelConfig, where a lower index is a
 * higher priority. Every submission becomes a Command carrying its policy and is stamped with an
 * increasing sequence number. The optional detector is told of it. The command is then offered to
 * the internal executors from level 0 up to its own level. If none accepts it, it goes into the
 * shared level queue. A single AtomicInteger holds the run state, which only moves upward from
 * RUNNING.
 */
package com.iflytek.sdk.thread.ext.executor;

import com.iflytek.sdk.thread.ext.queue.LevelBlockingQueue;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <B>Description: 有n个优先级的线程池（数字越小优先级越高）</B><BR>
 */
public class LevelThreadPoolExecutor extends AbstractExecutorService implements LevelExecutorService {

    public static final String TAG = "LevelThreadPoolExecutor";

    /**
     * Number of levels, equal to the configs length; valid command levels are 0 to mLevel - 1.
     */
    private final int mLevel;
    /**
     * Receives commands that no internal executor accepted.
     */
    LevelBlockingQueue<Command> mWorkQueue;
    private final LevelInternalExecutor[] mExecutors;
    private ThreadFactory mThreadFactory;
    /**
     * Starts at 0, so the first command gets sequence 1.
     */
    private AtomicInteger mSequence = new AtomicInteger();
    LevelExecutorDetector mDetector;
    private ThreadPolicy mDefaultPolicy;

    /**
     * The state constants are ordered so plain comparisons work; RUNNING is the only value below
     * SHUTDOWN.
     */
    private AtomicInteger mCtl = new AtomicInteger(0);
    public static final int RUNNING = 0;
    public static final int SHUTDOWN = 1;
    public static final int STOP = 2;
    public static final int TIDYING = 3;
    public static final int TERMINATED = 4;

    /**
     * Rejects an empty or null configs array with IllegalArgumentException and a null queue or
     * factory with NullPointerException; each internal executor receives this pool and its own
     * level index.
     */
    public LevelThreadPoolExecutor(LevelConfig[] configs, LevelBlockingQueue<Command> workQueue, ThreadFactory threadFactory) {
        if (configs == null || configs.length <= 0) {
            throw new IllegalArgumentException();
        } else if (workQueue == null || threadFactory == null) {
            throw new NullPointerException();
        }
        mLevel = configs.length;
        mWorkQueue = workQueue;
        mThreadFactory = threadFactory;
        mExecutors = new LevelInternalExecutor[mLevel];
        for (int i = 0; i < configs.length; ++i) {
            mExecutors[i] = new LevelInternalExecutor(this, i, configs[i]);
        }
    }

    public void setLevelExecutorDetector(LevelExecutorDetector detector) {
        mDetector = detector;
    }

    public ThreadFactory getThreadFactory() {
        return mThreadFactory;
    }

    public void setDefaultPolicy(ThreadPolicy policy) {
        mDefaultPolicy = policy;
    }

    public void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException();
        }
        // The command takes the policy set by setDefaultPolicy.
        executeInternal(new Command(command, mDefaultPolicy));
    }

    /**
     * 返回 status
     */
    public int getStatus() {
        return mCtl.get();
    }

    public void execute(Runnable command, ThreadPolicy policy) {
        if (command == null) {
            throw new NullPointerException();
        }

        // A null policy falls back to the default one before the level is read.
        if (policy == null) {
            policy = mDefaultPolicy;
        }
        Command cmd = new Command(command, policy);

        int level = cmd.getLevel();
        // An out-of-range level is rejected before any sequence number is taken.
        if (level < 0 || level >= mLevel) {
            throw new IllegalArgumentException();
        }
        executeInternal(cmd);
    }

    private void executeInternal(Command command) {
        /** 标记提交序列号 */
        command.setSequence(mSequence.incrementAndGet());

        if (mDetector != null) {
            mDetector.onExecute(command);
        }

        /** 按优先级放入线程池，允许优先级降级 */
        int upLevel = command.getLevel();
        // Example with two levels: a level 1 command tries executor 0, then executor 1; a level 0
        // command only tries executor 0.
        for (int i = 0; i <= upLevel; i++) {
            // The state is checked before each attempt, so a shutdown during the loop stops
            // further attempts.
            if (!isRunning()) {
                break;
            }

            // A true result means that executor took the command, so it must not also be queued.
            if (mExecutors[i].execute(command)) {
                return;
            }
        }

        /** 线程池都忙，放入队列 */
        if (isRunning()) {
            // Queued only while running; after shutdown the command is neither run nor queued and
            // no exception is thrown.
            mWorkQueue.offer(command);
            if (mDetector != null) {
                mDetector.onOfferNormalQueue(command);
            }
        }
    }

    public void shutdown() {
        // Moves the state to SHUTDOWN, after which isRunning is false and new commands are no
        // longer placed.
        advanceRunState(SHUTDOWN);
    }

    public List<Runnable> shutdownNow() {
        return null;
    }

    public boolean isShutdown() {
        return mCtl.get() >= SHUTDOWN;
    }

    public boolean isRunning() {
        return mCtl.get() < SHUTDOWN;
    }

    public boolean isTerminated() {
        return mCtl.get() >= TERMINATED;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    /**
     * Moves the state forward only: e.g. from RUNNING (0) to SHUTDOWN (1) by a single
     * compareAndSet; if another thread changed the state in between, its value is kept.
     */
    private void advanceRunState(int targetState) {
        int c = mCtl.get();
        if (!runStateAtLeast(c, targetState)) {
            mCtl.compareAndSet(c, targetState);
        }
    }

    /**
     * Returns true if runState is less than the given target
     *
     * @param rsRunning 任务状态
     * @param targetState 目标状态
     * @return 是否小于目标状态
     */
    private static boolean runStateLessThan(int rsRunning, int targetState) {
        return rsRunning < targetState;
    }

    /**
     * Returns true if runState is at least the given target
     *
     * @param rsRunning 任务状态
     * @param targetState 目标状态
     * @return 是否大于等于目标状态
     */
    private static boolean runStateAtLeast(int rsRunning, int targetState) {
        return rsRunning >= targetState;
    }
}
