/*
 * Holds two eagerly created shared instances: one Instances and one Holders.
 */
package ads.mediation;

public final class Holders {

    // Eagerly created shared instances.
    public static final class Instances {

        public static final Instances INSTANCE = new Instances();

        public static final Holders parent = new Holders();

    }
}
