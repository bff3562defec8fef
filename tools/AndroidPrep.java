// Build step run by Maven in generate-sources: puts the AARs' classes on the class path,
// makes R with Debian's aapt and writes Robolectric's test_config.properties.
// Usage: java tools/AndroidPrep.java <basedir> <framework-res.apk> <build directory>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Arguments are, in order, the project base directory, the framework resources APK handed to
     * aapt as -I, and the build directory. All AARs are unpacked before aapt runs, because aapt
     * needs every library res directory and package name gathered by unpack.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[2]).toAbsolutePath();
        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the package names sorted and without duplicates, so --extra-packages
        // gets the same text on each run.
        Set<String> packages = new TreeSet<>();
        // Test AARs whose file name matches a main AAR are skipped below, so their classes are
        // only unpacked once, into classes.
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(target.resolve("aar-deps"))) {
            mainNames.add(aar.getFileName().toString());
            unpack(aar, target.resolve("classes"), target.resolve("aar"), resDirs, packages);
        }
        for (Path aar : list(target.resolve("test-aar-deps"))) {
            if (!mainNames.contains(aar.getFileName().toString())) {
                // Passing null for resDirs and packages makes unpack return after copying classes,
                // so test-only AARs never add resources or R packages.
                unpack(aar, target.resolve("test-classes"), target.resolve("aar"), null, null);
            }
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("gyb-resources.ap_");
        // -m makes aapt write R.java under package directories inside the -J directory, and -f
        // overwrites existing output. The app's own res directory comes first, ahead of every AAR
        // res directory added below.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1],
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit throws before the properties file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", "com.daltedor.gyb");
        try (OutputStream out = Files.newOutputStream(config)) {
            props.store(out, null);
        }
    }

    /**
     * Only *.aar files are taken, and the result is sorted so they are unpacked in the same order
     * each time. A directory that does not exist gives an empty list.
     */
    static List<Path> list(Path dir) throws IOException {
        List<Path> result = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) {
                for (Path p : ds) result.add(p);
            }
        }
        Collections.sort(result);
        return result;
    }

    static void unpack(Path aar, Path classes, Path work, List<String> resDirs, Set<String> packages) throws IOException {
        // The .aar suffix is stripped to name the unpack directory, e.g. "foo.aar" unpacks to
        // work/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        unzip(Files.newInputStream(aar), dir);
        Files.createDirectories(classes);
        Path classesJar = dir.resolve("classes.jar");
        if (Files.exists(classesJar)) unzip(Files.newInputStream(classesJar), classes);
        // Jars under libs are merged into the same classes directory as classes.jar.
        for (Path jar : list(dir.resolve("libs"), "*.jar")) unzip(Files.newInputStream(jar), classes);
        // androidx AARs give classes only: their resources repeat the support library's names.
        if (resDirs == null || name.startsWith("androidx.")) return;
        Path res = dir.resolve("res");
        // A res directory is only passed to aapt when it holds at least one entry.
        if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
        // Only AARs that have an R.txt contribute a package, read from the first package="..."
        // attribute in their manifest.
        if (Files.exists(dir.resolve("R.txt"))) {
            String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8");
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) packages.add(m.group(1));
        }
    }

    /**
     * Unlike the one-argument list, this overload does not sort its result.
     */
    static List<Path> list(Path dir, String glob) throws IOException {
        List<Path> result = new ArrayList<>();
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, glob)) {
                for (Path p : ds) result.add(p);
            }
        }
        return result;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // META-INF entries are dropped, except META-INF/services, which keeps
                // ServiceLoader provider files.
                if (e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // After normalizing, an entry that resolves outside dir, such as "../x", is
                // skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry from the zip stream.
                    // REPLACE_EXISTING lets a later archive overwrite a file of the same name from
                    // an earlier one.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
