/*
 * Static log facade that fans each call out to every LogTree in the trees array. The single forest
 * tree is the dispatcher that the static debug and error methods delegate to. While the array is
 * empty, as it is when the class loads, every call does nothing.
 */
package app.log;

import java.util.ArrayList;

public final class LogRouter {
    /**
     * Shared zero-length starting value, so the dispatch loops run zero times instead of reading
     * null.
     */
    public static final LogTree[] emptyTrees = new LogTree[0];
    /**
     * Volatile, so a reassigned array is seen by all threads. Each for-each loop reads the field
     * once and iterates that snapshot.
     */
    public static volatile LogTree[] trees;
    public static final LogTree forest;

    public static abstract class LogTree {
        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void debug(String str, Object... objArr);

        public abstract void info(String str, Object... objArr);

        public abstract void error(String str, Object... objArr);
    }

    static {
        new ArrayList<>();
        trees = emptyTrees;
        // Dispatches every call to all currently planted trees.
        forest = new LogTree() {
            @Override
            public void debug(String str, Object... objArr) {
                for (LogTree debug : LogRouter.trees) {
                    debug.debug(str, objArr);
                }
            }

            @Override
            public void info(String str, Object... objArr) {
                for (LogTree info : LogRouter.trees) {
                    info.info(str, objArr);
                }
            }

            @Override
            public void error(String str, Object... objArr) {
                for (LogTree error : LogRouter.trees) {
                    error.error(str, objArr);
                }
            }
        };
    }

    public static void debug(String str, Object... objArr) {
        forest.debug(str, objArr);
    }

    public static void error(String str, Object... objArr) {
        forest.error(str, objArr);
    }
}
