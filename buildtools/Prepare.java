/*
 * Prepares the Android inputs of the Maven build under target, run as a single-file program with
 * the project dir and a framework resource APK as arguments. main fills the static paths first,
 * and every other method resolves against them. AARs are unpacked once into target/aar and their
 * jars copied into the class dirs. aapt runs, and the library R sources are rewritten from its
 * R.txt, only when resources.ap_ is missing or older than an input. The Robolectric properties are
 * written on every run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run in generate-sources with the JDK alone:
 * 1. unpacks the AARs Maven resolved: their classes go to target/classes (test-only AARs to
 *    target/test-classes), pre-AndroidX names rewritten to AndroidX ones; their res/ is fixed
 *    where only aapt2 would read it;
 * 2. runs aapt once: the app's R (final ids), resources.ap_ with the assets, R.txt;
 * 3. writes one R class per library package from its R.txt with the app's ids;
 * 4. writes Robolectric's test_config.properties.
 * Usage: java Prepare.java <project dir> <framework-res.apk>
 */
public class Prepare {
    /**
     * Set once at the start of main, before any helper runs.
     */
    static Path base, target, aarDir;

    public static void main(String[] args) throws Exception {
        // Made absolute because it ends up in the aapt command and in test_config.properties,
        // which must hold wherever they are read.
        base = Paths.get(args[0]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[1]);
        target = base.resolve("target");
        aarDir = target.resolve("aar");

        List<Path> runtime = aarList("aars-runtime.txt");
        List<Path> test = aarList("aars-test.txt");
        // An AAR on both lists counts as runtime only, so its classes land in target/classes and
        // not also in test-classes.
        test.removeAll(runtime);
        // Kept in runtime order; these unpacked dirs feed aapt's -S list and the library R step.
        List<Path> unpackedRuntime = new ArrayList<>();
        for (Path aar : runtime) {
            unpackedRuntime.add(unpack(aar, target.resolve("classes")));
        }
        for (Path aar : test) {
            unpack(aar, target.resolve("test-classes"));
        }

        Path rGen = target.resolve("r-gen");
        Path apk = target.resolve("resources.ap_");
        // Reruns when any AAR, app resource, asset, the manifest or this script has a newer mtime
        // than the package; for example, editing one layout forces a rerun.
        if (!apk.toFile().exists() || newest(inputsOfAapt(runtime)) > apk.toFile().lastModified()) {
            runAapt(frameworkRes, unpackedRuntime, rGen, apk);
            // Must follow runAapt: it reads the R.txt that runAapt writes, into the r-gen dir that
            // runAapt has just emptied.
            writeLibraryRs(unpackedRuntime, rGen);
        }
        writeTestConfig(apk);
    }

    // ---------------------------------------------------------------- 1. AARs

    static List<Path> aarList(String name) throws IOException {
        // The file holds AAR paths joined by the platform path separator, so "a.aar:b.aar" on Unix
        // gives two paths. A missing file gives an empty list, and the list stays mutable so main
        // can removeAll from it.
        Path f = target.resolve(name);
        List<Path> list = new ArrayList<>();
        if (!Files.exists(f)) return list;
        for (String p : Files.readString(f).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) list.add(Paths.get(p.trim()));
        }
        return list;
    }

    /** Unpacks one AAR (once) and copies its classes into classesDir (once per clean). */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // Strips only a trailing .aar, so foo.aar unpacks to target/aar/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        // .done is written last, so a dir left by an interrupted unpack has no marker and is
        // deleted and unpacked again.
        if (!Files.exists(dir.resolve(".done"))) {
            deleteTree(dir);
            unzip(aar, dir);
            // Resources are fixed only at unpack time; a run that finds .done leaves them as they
            // are.
            fixResources(name, dir.resolve("res"));
            Files.writeString(dir.resolve(".done"), "");
        }
        // The stamp lives in the class dir, so cleaning that dir copies the classes again without
        // unzipping the AAR again.
        Path stamp = classesDir.resolve(".aar-" + name);
        if (!Files.exists(stamp)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            // classes.jar and every jar under libs are flattened into one dir, where a later entry
            // with the same path overwrites an earlier one.
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // Only these two libraries get their class files rewritten by Jetifier; all others are
            // copied byte for byte.
            boolean jetify = name.startsWith("arouter-api") || name.startsWith("calligraphy");
            for (Path jar : jars) {
                copyClasses(jar, classesDir, jetify);
            }
            // Created here too, since an AAR without jars would otherwise leave no dir for the
            // stamp.
            Files.createDirectories(classesDir);
            Files.writeString(stamp, "");
        }
        // Returned even when nothing was done, since aapt and writeLibraryRs read res, R.txt and
        // the manifest from it.
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path falls outside dir, such as "../x", are skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are made for each file, since an archive need not list its
                    // directories as entries.
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyClasses(Path jar, Path classesDir, boolean jetify) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar's R classes are skipped because step 3 writes an R class for each
                // library package with the app's ids, and the jar's copies would clash with those.
                if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("/R.class") || n.contains("/R$")) {
                    continue;
                }
                Path out = classesDir.resolve(n);
                Files.createDirectories(out.getParent());
                // Read whole because Jetifier needs the complete class; non-class entries are
                // written as they are.
                byte[] bytes = in.readAllBytes();
                if (jetify && n.endsWith(".class")) bytes = Jetifier.rewrite(bytes);
                Files.write(out, bytes);
            }
        }
    }

    /** Rewrites AAR values that only aapt2 accepts into what Debian's aapt reads. */
    static void fixResources(String name, Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> values;
        try (Stream<Path> s = Files.walk(res)) {
            // Keeps only XML files directly inside values or a qualified values dir such as
            // values-v21.
            values = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path v : values) {
            String x = Files.readString(v);
            // Both the self-closing and the empty-bodied forms change, so <id name="foo" />
            // becomes <item type="id" name="foo"/>.
            String y = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>");
            if (name.startsWith("constraintlayout")) y = fixStyleables(y);
            // A file is written only when changed, so untouched files keep their timestamps.
            if (!x.equals(y)) Files.writeString(v, y);
        }
        if (name.startsWith("material-")) declareUsedIds(res);
    }

    /** Drops format on android: attrs inside declare-styleable, and an attr listed twice in one. */
    static String fixStyleables(String xml) {
        // Matches each declare-styleable that has a body, up to the nearest closing tag;
        // self-closing ones end in / and are left out.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*[^/]>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            StringBuilder body = new StringBuilder();
            // The body is rebuilt from these attr matches alone, so any text or comments between
            // them are dropped.
            Matcher a = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL).matcher(m.group(2));
            while (a.find()) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                if (!n.find()) continue;
                String attrName = n.group(1);
                // Only the first attr of a name is kept.
                if (!seen.add(attrName)) continue;
                String attr = a.group();
                // For example, <attr name="android:orientation" format="enum">…</attr> becomes
                // <attr name="android:orientation"/>, losing its format and its children.
                if (attrName.startsWith("android:")) attr = "<attr name=\"" + attrName + "\"/>";
                body.append("\n        ").append(attr);
            }
            // quoteReplacement keeps any $ or \ literal; appendReplacement and appendTail carry
            // over the text outside styleables.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + "\n    " + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Declares in a values file every @id/x a layout uses, so use before @+id/x links. */
    static void declareUsedIds(Path res) throws IOException {
        // Sorted and deduplicated, so the output depends only on the set of ids.
        Set<String> ids = new TreeSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // Matches attribute values that are exactly "@id/name" in any XML under res, not
                // only layouts; "@+id/…" is not matched.
                Matcher m = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"").matcher(Files.readString(p));
                while (m.find()) ids.add(m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Overwritten each time; with no ids found it holds an empty resources element.
        Path out = res.resolve("values/used_ids.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n"));
    }

    // ---------------------------------------------------------------- 2. aapt

    static List<Path> inputsOfAapt(List<Path> aars) {
        List<Path> in = new ArrayList<>(aars);
        in.add(base.resolve("src/main/res"));
        in.add(base.resolve("src/main/assets"));
        in.add(base.resolve("src/main/AndroidManifest.xml"));
        // The script is an input too, so editing it reruns aapt.
        in.add(base.resolve("buildtools/Prepare.java"));
        return in;
    }

    static long newest(List<Path> paths) throws IOException {
        // Stays 0 when no path exists, which is never newer than an existing package.
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // A plain file yields just itself; directories also count by their own mtime.
                for (Path f : s.collect(Collectors.toList())) t = Math.max(t, f.toFile().lastModified());
            }
        }
        return t;
    }

    static void runAapt(Path frameworkRes, List<Path> aars, Path rGen, Path apk) throws Exception {
        // Cleared first so R files of dropped libraries do not linger.
        deleteTree(rGen);
        Files.createDirectories(rGen.resolve("java"));
        // -m places R.java in package dirs below -J. --auto-add-overlay lets the AAR res dirs add
        // resources that the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) {
                cmd.add("-S");
                cmd.add(aar.resolve("res").toString());
            }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("-J", rGen.resolve("java").toString(),
                "--output-text-symbols", rGen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops main before writeLibraryRs, whose R.txt was deleted with rGen.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    // ---------------------------------------------------------------- 3. library R classes

    static void writeLibraryRs(List<Path> aars, Path rGen) throws IOException {
        Map<String, String> app = new HashMap<>();
        // Lines read like "int id title 0x7f0a0001". The split limit of 4 keeps an int[] value
        // such as "{ 0x1, 0x2 }" whole in f[3].
        for (String line : Files.readAllLines(rGen.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            app.put(f[1] + " " + f[2], f[3]);
        }
        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // Seeded with the app's package so no AAR overwrites aapt's own R.java; when several AARs
        // share a package, only the first is written.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Path aar : aars) {
            Path rTxt = aar.resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (!done.add(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String value = app.get(f[1] + " " + f[2]);
                boolean array = f[0].equals("int[]");
                // The library's own value is ignored. A name missing from the app's table gets 0,
                // or new int[]{} for int[].
                if (value == null) value = array ? "{}" : "0";
                // Example: "int attr fontPath 0x0" becomes "public static int fontPath = <app's
                // value>;" inside nested class attr; the fields are not final.
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("        public static ").append(f[0]).append(' ').append(f[2])
                        .append(" = ").append(array ? "new int[]" + value : value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // The TreeMap emits the nested classes sorted by resource type.
            types.forEach((type, body) -> sb.append("    public static final class ").append(type)
                    .append(" {\n").append(body).append("    }\n"));
            Path out = rGen.resolve("java").resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package attribute in the raw text; a manifest without one throws.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- 4. Robolectric

    static void writeTestConfig(Path apk) throws IOException {
        // Lands on the test classpath at com/android/tools/test_config.properties.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", manifestPackage(base.resolve("src/main/AndroidManifest.xml")));
        try (Writer w = Files.newBufferedWriter(out)) {
            p.store(w, null);
        }
    }

    // ---------------------------------------------------------------- files

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order sorts every child before its parent, so each dir is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Rewrites the android.support names that pre-AndroidX libraries use (in a class file's
     * constant pool) to their AndroidX names.
     */
    static class Jetifier {
        /**
         * Old and new name pairs, applied in order as plain substring replacements;
         * "android/support/v4/app/Fragment" therefore also changes names that start with it.
         */
        static final String[][] NAMES = {
                {"android/support/annotation/", "androidx/annotation/"},
                {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
                {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
                {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
                {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        };

        static String map(String s) {
            for (String[] n : NAMES) {
                // Covers both the slash form and the dotted form, so
                // "Landroid/support/annotation/NonNull;" becomes "Landroidx/annotation/NonNull;".
                s = s.replace(n[0], n[1]).replace(n[0].replace('/', '.'), n[1].replace('/', '.'));
            }
            return s;
        }

        static byte[] rewrite(byte[] cls) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(cls.length + 256);
            DataOutputStream out = new DataOutputStream(bytes);
            // Copies the magic number and the minor and major versions unchanged.
            out.writeInt(in.readInt());
            out.writeInt(in.readInt());
            int count = in.readUnsignedShort();
            out.writeShort(count);
            // Pool indices start at 1, and count is one more than the number of slots.
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    // readUTF and writeUTF use the class file's length-prefixed string form, so a
                    // renamed string gets its new length.
                    case 1: out.writeUTF(map(in.readUTF())); break;
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        out.writeInt(in.readInt()); break;
                    // Entries read as a long take two pool slots, hence the extra i++.
                    case 5: case 6: out.writeLong(in.readLong()); i++; break;
                    case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                    case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                    // The length of an unknown entry cannot be known, so the rest of the pool
                    // could not be walked.
                    default: throw new IOException("constant pool tag " + tag);
                }
            }
            // Fields, methods and attributes after the pool are copied unchanged; the pool keeps
            // its entry count, so indices into it stay valid.
            in.transferTo(out);
            return bytes.toByteArray();
        }
    }
}
