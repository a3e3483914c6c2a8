package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Stand-in for Minecraft's zip pack resources. */
public record class_3258(ZipFile zip) implements class_3262 {
    public List<String> listResources() { return zip.stream().map(ZipEntry::getName).toList(); }

    public void close() throws IOException { zip.close(); }

    public static class class_8615 {
        private final Path path;

        /**
         * isBuiltin is dropped here; Minecraft keeps it on the pack resources it opens.
         */
        public class_8615(Path path, boolean isBuiltin) { this.path = path; }

        public class_3262 method_52424(String id) {
            try {
                return new class_3258(new ZipFile(path.toFile()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public class_3262 method_52425(String id, class_3288.class_7679 info) { return method_52424(id); }
    }
}
