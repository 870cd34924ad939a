/*
 * Lazily creates one shared Singleton on the first getInstance call and returns that same object
 * on every later call.
 */
package app.codec;

public final class Singleton {

    public static Singleton instance;

    public static synchronized Singleton getInstance() {
        Singleton singleton;
        synchronized (Singleton.class) {
            if (instance == null) {
                instance = new Singleton();
            }
            singleton = instance;
        }
        return singleton;
    }
}
