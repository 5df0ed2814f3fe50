/*
 * Records which of three server environments is active, starting at ONLINE, and answers the
 * sandbox queries from that one shared value.
 */
package app.bridge;

public abstract class ServerEnvironment {

    public static enum Environment {
        ONLINE,
        PRE_SANDBOX,
        SANDBOX;

        private Environment() {
        }

        /**
         * Builds a fresh array on each call, so a caller that changes it affects no other caller.
         */
        public static Environment[] all() {
            return new Environment[] {
                ONLINE, PRE_SANDBOX, SANDBOX
            };
        }
    }

    public static Environment current;

    static {
        current = Environment.ONLINE;
    }

    public static boolean isSandbox() {
        return current == Environment.SANDBOX;
    }

    public static boolean isPreSandbox() {
        return current == Environment.PRE_SANDBOX;
    }

    public static boolean isTestEnv() {
        return isPreSandbox() || isSandbox();
    }
}
