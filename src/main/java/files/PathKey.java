/*
 * Keys a file by its path text.
 */
package files;

public final class PathKey {

    public final String path;

    public PathKey(String path) {
        this.path = path;
    }
}
