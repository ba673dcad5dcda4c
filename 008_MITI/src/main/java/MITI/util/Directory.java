/*
 * Loads a directory tree into memory when constructed: init lists the entries and wraps each
 * subdirectory child in another Directory, recursing down to the leaves, so later queries read the
 * cached children array instead of the disk.
 */
package MITI.util;

import java.io.File;
import java.io.Serializable;

/**
 * A directory together with its recursively loaded children.
 */
public class Directory
    extends File
    implements Serializable {

    final static long serialVersionUID = -4886431686598029487L;

    protected File[] children = null;

    public File[] getChildren() {
        return children;
    }

    public int getFileCount() {
        int nb = 0;
        // children stays null when the listing fails, so the count is zero in that case.
        if (children != null)
            for (int i = 0; i < children.length; i++)
                if (! (children[i] instanceof Directory))
                    nb++;
        return nb;
    }

    public Directory getChildDirectory(String name) {
        if (children != null)
            for (int i = 0; i < children.length; i++)
                if ( (children[i] instanceof Directory) && name.equals(children[i].getName()))
                    return (Directory) children[i];
        return null;
    }

    public Directory(String pathname) throws IllegalArgumentException {
        super(pathname);
        // init returns false when the path is not a directory, such as a regular file or a missing
        // path, and that becomes this exception.
        if (!init())
            throw new IllegalArgumentException(pathname);
    }

    public void removeChild(String name) {
        File newchildren[] = new File[children.length - 1];
        int i, j;
        for (i = 0, j = 0; i < children.length && j < children.length - 1; i++) {
            if (!name.equals(children[i].getName()))
                newchildren[j++] = children[i];
        }
        if (i == j && !name.equals(children[i].getName()))
            return; // Not found, return silently.
        children = newchildren;
    }

    private Directory(File file) throws IllegalArgumentException {
        // Rebuilding from parent and name keeps the child's path as listFiles gave it.
        super(file.getParentFile(), file.getName());
        if (!init())
            throw new IllegalArgumentException(file.getAbsolutePath());
    }

    private boolean init() {
        if (!isDirectory())
            return false;

        // listFiles may return null if listing fails; the lookup methods check for that.
        children = this.listFiles();
        if (children != null)
            for (int i = 0; i < children.length; i++)
                if (children[i].isDirectory())
                    children[i] = new Directory(children[i]);

        return true;
    }
}
