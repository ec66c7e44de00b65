/*
 * Stand-in for the host banking library's loader access (package `z6`): the process's data loader.
 */
package z6;

public final class Schema {

    private static final DataLoader LOADER = new DataLoader();

    private Schema() {
    }

    public static DataLoader getLoader() {
        return LOADER;
    }
}
