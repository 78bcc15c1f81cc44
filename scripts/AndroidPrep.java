/*
 * Build step run by Maven (exec-maven-plugin, generate-sources): brings the Android libraries (AARs) into the
 * build and generates R with Debian's aapt (v1).
 *   java scripts/AndroidPrep.java BASEDIR BUILDDIR APP_PACKAGE
 * 1. unpacks every AAR copied by maven-dependency-plugin to BUILDDIR/aars/{main,test} and copies the classes of its
 *    classes.jar and libs/*.jar into BUILDDIR/classes or BUILDDIR/test-classes;
 * 2. copies each main AAR's res/ to BUILDDIR/android/res/NAME, rewriting what aapt v1 with the API-29
 *    framework-res.apk cannot read (the <id> shorthand, format on android: attrs, core's android:lStar);
 * 3. runs aapt package over src/main/res + the AARs' res, giving R.java, R.txt and BUILDDIR/resources.ap_;
 * 4. writes R.java for each library package with the fields of its R.txt and the app's ids.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Shared state for every method: base and build are absolute paths and appPackage is the third
 * argument, all set at the start of main; prepare reads build to find the main AARs, so nothing
 * may run before main assigns them.
 */
public class AndroidPrep {
    static Path base, build;
    static String appPackage;

    /**
     * Order matters: both scopes are unpacked first so the main AARs' res/ and manifests exist,
     * aapt must finish before its R.java and R.txt are read, and the library R classes need the
     * ids from that R.txt.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        appPackage = args[2];
        // An unset or empty AAPT means the aapt found on the PATH.
        String aapt = env("AAPT", "aapt");
        String frameworkRes = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        // fail ends the JVM with status 1, so nothing below runs without the framework APK.
        if (!Files.exists(Paths.get(frameworkRes))) {
            fail("missing " + frameworkRes + ": apt-get install -y aapt android-framework-res");
        }
        Path unpacked = build.resolve("android/aar");
        Files.createDirectories(unpacked);
        // Only the main scope's unpacked directories feed aapt and the library R classes; the test
        // scope only adds classes to test-classes, so its returned list is dropped.
        List<Path> mainAars = prepare(build.resolve("aars/main"), unpacked, build.resolve("classes"));
        prepare(build.resolve("aars/test"), unpacked, build.resolve("test-classes"));

        Path resRoot = build.resolve("android/res");
        // Cleared each run because copyRes overwrites but never deletes, so each library copy
        // holds only files from its current res/ with the current rewrites.
        deleteTree(resRoot);
        // -f overwrites existing output, -m writes R.java under package directories inside -J, and
        // --auto-add-overlay lets a later -S directory add resources the earlier ones lack.
        List<String> command = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            command.addAll(List.of("-S", appRes.toString()));
        }
        // TreeMap so library R files are written in package-name order; if two AARs declare the
        // same package the later one in sorted order wins, and the app's own package is left out
        // because aapt already writes that R.
        Map<String, Path> libraryPackages = new TreeMap<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg != null && !pkg.equals(appPackage)) {
                libraryPackages.put(pkg, aar);
            }
            // A res/ holding only empty directories is skipped, so aapt never gets an empty -S
            // directory.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // Named after the unpacked directory (the AAR file name without .aar), so each
                // library gets its own copy.
                Path target = resRoot.resolve(aar.getFileName().toString());
                copyRes(res, target);
                command.addAll(List.of("-S", target.toString()));
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            command.addAll(List.of("-A", assets.toString()));
        }
        Path aaptJava = build.resolve("android/aapt-java");
        Files.createDirectories(aaptJava);
        // --custom-package puts the app R under appPackage, -F writes the packaged resources, and
        // --output-text-symbols writes R.txt into build/android, which is read below.
        command.addAll(List.of("--custom-package", appPackage, "-J", aaptJava.toString(),
                "-F", build.resolve("resources.ap_").toString(),
                "--output-text-symbols", build.resolve("android").toString()));
        if (System.getenv("ANDROID_PREP_VERBOSE") != null) {
            System.out.println(String.join(" ", command));
        }
        // stderr is merged into stdout so one read drains both, and the output is read fully
        // before waitFor so aapt cannot block on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            fail("aapt failed:\n" + output);
        }
        Path generated = build.resolve("generated-sources/r");
        // For example appPackage a.b gives a/b/R.java, the same relative path inside aapt-java and
        // generated-sources/r.
        String rPath = appPackage.replace('.', '/') + "/R.java";
        // writeIfChanged leaves an identical file untouched, keeping its timestamp, so an
        // unchanged R is not seen as a new source.
        writeIfChanged(generated.resolve(rPath), Files.readString(aaptJava.resolve(rPath)));

        // Maps "type name" to the whole R.txt line, for example "int id title 0x7f0a0001" is
        // stored under "id title".
        Map<String, String> ids = new HashMap<>();
        List<String> symbols = Files.readAllLines(build.resolve("android/R.txt"));
        for (String line : symbols) {
            // A limit of 4 keeps the value in one piece, since a styleable line such as "int[]
            // styleable Foo { 0x7f010001, 0x7f010002 }" has spaces in its value.
            String[] parts = line.split(" ", 4);
            ids.put(parts[1] + " " + parts[2], line);
        }
        for (Map.Entry<String, Path> library : libraryPackages.entrySet()) {
            Path rTxt = library.getValue().resolve("R.txt");
            // A library without R.txt gets every symbol of the app's R.txt; one whose R.txt is
            // empty gets no R file at all.
            List<String> wanted = Files.exists(rTxt) ? Files.readAllLines(rTxt) : symbols;
            if (wanted.isEmpty()) {
                continue;
            }
            writeIfChanged(generated.resolve(library.getKey().replace('.', '/') + "/R.java"),
                    libraryR(library.getKey(), wanted, ids));
        }
        // Created even when the app has no assets, so the directory always exists after this step.
        Files.createDirectories(build.resolve("android/assets"));
        if (Files.isDirectory(assets)) {
            copyTree(assets, build.resolve("android/assets"));
        }
        Files.copy(base.resolve("src/main/AndroidManifest.xml"), build.resolve("android/AndroidManifest.xml"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * An empty value counts as unset.
     */
    static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    static void fail(String message) {
        System.err.println("AndroidPrep: " + message);
        System.exit(1);
    }

    /** Unpacks the AARs of one scope and copies their classes into the output directory. */
    static List<Path> prepare(Path aarDir, Path unpacked, Path classes) throws IOException {
        // A missing scope directory yields an empty list, and its classes directory is not
        // created.
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) {
            return result;
        }
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(aarDir, "*.aar")) {
            stream.forEach(aars::add);
        }
        // Sorted so the copy order and the -S order are the same on every run.
        Collections.sort(aars);
        for (Path aar : aars) {
            // Path.endsWith compares whole name elements, so "classes" matches the main output but
            // not "test-classes"; in the test scope an AAR also present in aars/main is skipped,
            // because its classes are already copied and its directory is already in the main
            // list.
            if (!classes.endsWith("classes") && Files.exists(build.resolve("aars/main").resolve(aar.getFileName()))) {
                continue; // a main AAR, already on the class path
            }
            // For example foo.aar becomes foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // .done is written only after a full unzip, so an interrupted unzip is redone from an
            // empty directory next run, while a finished one is reused.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> stream = Files.newDirectoryStream(libs, "*.jar")) {
                    stream.forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                copyClasses(jar, classes);
            }
            result.add(dir);
        }
        return result;
    }

    static void unzip(Path zip, Path target) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Entries whose normalized path falls outside target, such as ../x, are skipped,
                // as are directory entries, whose directories come from createDirectories on the
                // parent.
                Path out = target.resolve(entry.getName()).normalize();
                if (!out.startsWith(target) || entry.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // META-INF entries are left out so jar manifests and signature files do not pile
                // up in the classes directory.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = classes.resolve(entry.getName()).normalize();
                if (!out.startsWith(classes)) {
                    continue;
                }
                // getTime returns -1 when the entry has no time, which becomes 1000 ms; that time
                // is set on the copy, so a rerun finds the same size and time and skips it, but an
                // entry whose size is unknown (-1) never matches and is copied each run.
                long time = Math.max(entry.getTime(), 1000L);
                if (Files.exists(out) && Files.size(out) == entry.getSize()
                        && Files.getLastModifiedTime(out).toMillis() == time) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                Files.setLastModifiedTime(out, FileTime.fromMillis(time));
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // A regex takes the first package="..." in the text, spaces around = allowed, without
        // parsing XML; no match gives null.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var walk = Files.walk(dir)) {
            // True if any regular file exists at any depth below dir.
            return walk.anyMatch(Files::isRegularFile);
        }
    }

    /** Copies a library's res/, rewriting the constructs aapt v1 cannot compile. */
    static void copyRes(Path from, Path to) throws IOException {
        try (var walk = Files.walk(from)) {
            for (Path file : (Iterable<Path>) walk::iterator) {
                Path out = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(out);
                } else if (file.toString().endsWith(".xml") && file.getParent().getFileName().toString().startsWith("values")) {
                    String text = Files.readString(file);
                    // For example <id name="foo"/> becomes <item type="id" name="foo"/>; only the
                    // self-closing form matches.
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // This line and the next cover both attribute orders, so <attr format="color"
                    // name="android:textColor"/> and its reverse both become <attr
                    // name="android:textColor"/>.
                    text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                    text = text.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                    // Runs after the format removal, so an android:lStar declared with a format is
                    // renamed too, into a local float attr android_lStar.
                    text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                    // Style items that set android:lStar are removed entirely.
                    text = text.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
                    Files.writeString(out, text);
                } else {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Each wanted line keeps its Java type and name but takes its value from the app's R.txt; for
     * example wanted "int string title 0x7f0e001b" with app line "int string title 0x7f0f0002"
     * gives title = 0x7f0f0002, and a name the app lacks gets 0x0, or {} for int[]; lines under
     * four parts are skipped, inner classes come out in type order, and fields in wanted order.
     */
    static String libraryR(String pkg, List<String> wanted, Map<String, String> ids) {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : wanted) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) {
                continue;
            }
            String known = ids.get(parts[1] + " " + parts[2]);
            String value = known != null ? known.split(" ", 4)[3] : (parts[0].equals("int[]") ? "{}" : "0x0");
            classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static final ").append(parts[0]).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : classes.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("  }\n");
        }
        return out.append("}\n").toString();
    }

    static void writeIfChanged(Path file, String content) throws IOException {
        // An identical file is left alone, modification time included.
        if (Files.exists(file) && Files.readString(file).equals(content)) {
            return;
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    /**
     * Overwrites same-named files but never deletes files in the target that the source lacks.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (var walk = Files.walk(from)) {
            for (Path file : (Iterable<Path>) walk::iterator) {
                Path out = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(out);
                } else {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (var walk = Files.walk(dir)) {
            List<Path> paths = new ArrayList<>();
            walk.forEach(paths::add);
            // Files.walk lists a directory before its contents, so the reversed list deletes
            // children first and each directory is empty when its turn comes.
            Collections.reverse(paths);
            for (Path p : paths) {
                Files.delete(p);
            }
        }
    }
}
