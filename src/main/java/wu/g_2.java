/*
 * Serves class loader resources as a read-only okio FileSystem rooted at f ("/"). B, H and v turn
 * the requested path into a string through c_2.b(...).d(f). They then try each (file system, base
 * path) pair from the lazily built list e in order, resolving that string under each base. B
 * returns the first non-null result, H the first handle opened without FileNotFoundException, and
 * v merges the listings of all roots. R skips the roots and asks the class loader directly, while
 * every mutating override throws a read-only IOException.
 */
package wu;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Sink;
import okio.Source;
import paths.PathFactory;
import app.core7.m_2;
import app.core7.q_2;
import session.SwitchTask;
import validation.PathChecks;

public final class g_2 extends FileSystem {

    /**
     * The root that incoming paths are taken against and that listed entries are moved onto.
     */
    public static final Path f = PathFactory.toPath("/");

    public final    FileSystem      d;
    /**
     * R looks up resources directly through this class loader.
     */
    public final    ClassLoader     c;
    // Lazily built list of (file system, base path) pairs, one per root.
    public final    q_2             e;

    public g_2(ClassLoader classLoader) {
        super();
        this.d = FileSystem.SYSTEM;
        this.c = classLoader;
        e = new q_2(new SwitchTask(27, this));
    }

    @Override
    public final b6.e_2 B(Path path) {

        // A path that fails PathChecks.isValid skips every root, and null is returned.
        if (PathChecks.isValid(path)) {

            Path p = c_2.b(f, path, true).d(f);

            String pathString = p.a.s();
            // Roots are tried in list order and the first non-null result wins, so an earlier root
            // shadows a later one that holds the same path.
            for (m_2 pair : (List<m_2>) e.getValue()) {

                FileSystem fileSystems = (FileSystem) pair.a;
                Path       path2       = (Path) pair.b;
                b6.e_2     md          = fileSystems.B(path2.resolve(pathString));

                if (md != null) {
                    return md;
                }
            }
        }

        return null;
    }

    @Override
    public final FileHandle H(Path file) {

        if (PathChecks.isValid(file)) {

            Path p = c_2.b(f, file, true).d(f);

            String pathString = p.a.s();

            for (m_2 pair : (List<m_2>) e.getValue()) {

                FileSystem fileSystems = (FileSystem) pair.a;
                Path       path        = (Path) pair.b;

                try {

                    // The first root that opens the file supplies the handle; exceptions other
                    // than FileNotFoundException escape unchecked through sneakyThrow.
                    return fileSystems.H(path.resolve(pathString));

                } catch (Exception ex) {
                    // A file missing from one root is looked up in the next one.
                    if (!(ex instanceof FileNotFoundException)) {
                        throw sneakyThrow(ex);
                    }
                }
            }
        }

        // Reached when the path is invalid or every root threw FileNotFoundException; vu.e_2.j is
        // called with the path and a "file not found: " message before null is returned.
        vu.e_2.j(file, "file not found: ");
        return null;
    }

    @Override
    public final Sink O(Path file, boolean mustCreate) {
        // This override and a, b, h and k all throw an IOException naming this file system as
        // read-only, and they touch no root.
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final Source R(Path file) {

        if (!PathChecks.isValid(file)) {
            vu.e_2.j(file, "file not found: ");
            return null;
        }

        // This call passes false where B, H and v pass true.
        Path p = c_2.b(f, file, false).d(f);

        String pathString = p.a.s();
        // The resource is found by the derived string through the class loader, not through the
        // roots in e.
        URL    resource   = c.getResource(pathString);

        if (resource != null) {
            try {
                URLConnection urlConnection = resource.openConnection();
                if (urlConnection instanceof JarURLConnection) {
                    JarURLConnection juc = (JarURLConnection) urlConnection;
                    // Turning off caching keeps this connection from using a cached JarFile shared
                    // with other connections.
                    juc.setUseCaches(false);
                }

                InputStream inputStream = urlConnection.getInputStream();

                return Okio.source(inputStream);
            } catch (IOException ex) {
                // An I/O failure while opening the stream propagates unchecked.
                throw sneakyThrow(ex);
            }
        }

        vu.e_2.j(file, "file not found: ");
        return null;
    }

    @Override
    public final Sink a(Path file) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void b(Path source, Path target) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void h(Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void k(Path path) {
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final List<Path> v(Path dir) {

        Path p = c_2.b(f, dir, true).d(f);

        String pathString = p.a.s();

        // success becomes true once any root lists the directory. A root that throws IOException
        // is skipped, so the other roots still count.
        boolean success = false;
        LinkedHashSet paths = new LinkedHashSet();

        for (m_2 pair : (List<m_2>) e.getValue()) {

            FileSystem fileSystems = (FileSystem) pair.a;
            Path       path        = (Path) pair.b;

            try {

                Iterable fileIterable = (Iterable) fileSystems.v(path.resolve(pathString));

                ArrayList list = new ArrayList();
                for (Object entry : fileIterable) {
                    // Entries that fail PathChecks.isValid are dropped before they are mapped.
                    if (PathChecks.isValid((Path) entry)) {
                        list.add(entry);
                    }
                }

                // Move each entry from its root's base path onto the shared root.
                ArrayList those = new ArrayList(so.p_2.v0(list, 10));
                for (Path entry : (ArrayList<Path>) list) {
                    String rootPath = path.a.s();
                    // bs.o_2.C0 combines the entry string with the root's base string, and
                    // backslashes become '/' before the result is resolved under f.
                    String relPath  = bs.o_2.C0(entry.a.s(), rootPath).replace('\\', '/');
                    those.add(f.resolve(relPath));
                }

                // paths is a LinkedHashSet, so a name listed by two roots appears once, in
                // first-seen order.
                so.o_2.D0(paths, those);
                success = true;
            } catch (Exception ex) {
                if (!(ex instanceof IOException)) {
                    throw sneakyThrow(ex);
                }
            }
        }

        if (success) {
            return so.o_2.H1(paths);
        }

        // Reached only when the list of roots is empty or every root threw IOException.
        vu.e_2.j(dir, "file not found: ");
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
