// The Android step of the Maven build (JDK only; run as `java tools/AndroidPrep.java key=value ...` by exec-maven-plugin).
// Unpacks the AAR dependencies, copies their classes into the classes dirs (test-only AARs into test classes),
// rewrites AAR and app res into what Debian's aapt (aapt1, API 29 framework) accepts, runs aapt, writes the app R
// and one R per library from R.txt, puts back styleable entries of framework attrs newer than API 29 (android:lStar)
// with their ids from android-all, merges assets and writes Robolectric's test_config.properties.
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
  /**
   * Arguments as key=value; an argument without '=' makes substring(0, -1) throw, and a repeated
   * key keeps its last value.
   */
  static Map<String, String> opts = new HashMap<>();
  /**
   * Filled by main from aapt's dump before any clean call; while it is empty, clean would drop
   * every android: attribute.
   */
  static Set<String> publicFw = new HashSet<>();        // "attr/lStar", "style/Theme" ... public in framework-res.apk
  /**
   * Filled from all AARs' values files before any filterRes, so fix can inline a macro defined in
   * another AAR; a name defined twice keeps the later AAR's value.
   */
  static Map<String, String> macros = new HashMap<>();  // @macro/name -> value
  static boolean verbose;

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); opts.put(s.substring(0, i), s.substring(i + 1)); }
    verbose = "true".equals(opts.get("verbose"));
    // aars holds one unpacked directory per AAR; android holds aapt's inputs and outputs, the
    // fingerprint and the merged assets.
    Path build = Paths.get(opts.get("buildDir")), android = build.resolve("android"), aarRoot = android.resolve("aars");
    Path classes = Paths.get(opts.get("classesDir")), testClasses = Paths.get(opts.get("testClassesDir"));
    // An AAR in this list goes to classesDir; any other AAR of aarList goes to testClassesDir.
    Set<String> mainAars = new HashSet<>(readList(opts.get("mainAarList")));
    List<Path> libs = new ArrayList<>();   // unpacked AAR dirs, class path order
    for (String aar : readList(opts.get("aarList"))) {
      Path f = Paths.get(aar);
      // The folder three levels above the file, "_", then the file name without .aar: for
      // a/b/c/d/x.aar that is b_x.
      String name = f.getParent().getParent().getParent().getFileName() + "_" + f.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aarRoot.resolve(name);
      // Size and modification time stand for the content; when either changes the old tree is
      // deleted before unzipping, so no file of the former content stays.
      String stamp = Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis();
      Path stampFile = dir.resolve(".stamp");
      if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
        deleteTree(dir);
        unzip(f, dir, n -> true);
        Files.writeString(stampFile, stamp);
      }
      libs.add(dir);
      Path target = mainAars.contains(aar) ? classes : testClasses;
      // Its presence alone means the classes were copied for this name and target; its content is
      // not compared.
      Path marker = target.resolve(".aar-classes").resolve(name);
      if (!Files.exists(marker)) {
        // classes.jar plus every jar under libs/, all unzipped into one target; the filter leaves
        // out manifests, signature files, module-info and multi-release entries, which several
        // jars would each bring to that shared directory.
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path j : jars) if (Files.exists(j)) unzip(j, target, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")
            && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"));
        // Written after the copy, so a run stopped mid-copy copies again next time.
        Files.createDirectories(marker.getParent()); Files.writeString(marker, stamp);
      }
    }

    // Fingerprint of everything aapt reads: skip aapt and R when nothing changed.
    Path appRes = Paths.get(opts.get("res")), appAssets = Paths.get(opts.get("assets")), manifest = Paths.get(opts.get("manifest"));
    Path genDir = Paths.get(opts.get("genDir"));
    // An AAR's content enters only through its directory name in libs; for app res, assets,
    // manifest and this script every path adds its name, size and modification time, sorted so
    // walk order can't change the string.
    StringBuilder fp = new StringBuilder(String.join(" ", args)).append(libs);
    for (Path root : List.of(appRes, appAssets, manifest, Paths.get("tools/AndroidPrep.java")))
      if (Files.exists(root)) try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.sorted().collect(Collectors.toList())) fp.append(p).append(Files.size(p)).append(Files.getLastModifiedTime(p).toMillis());
      }
    Path fpFile = android.resolve("fingerprint.txt");
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // A missing test config or gen directory forces the full run even when the fingerprint
    // matches.
    if (Files.exists(fpFile) && Files.readString(fpFile).equals(fp.toString()) && Files.exists(cfg) && Files.exists(genDir)) {
      System.out.println("AndroidPrep: resources unchanged, " + libs.size() + " AARs");
      return;
    }

    // Public framework resources of the API-29 framework-res.apk aapt compiles against.
    Process dump = new ProcessBuilder("aapt", "dump", "resources", opts.get("framework")).redirectErrorStream(true).start();
    // Only spec lines flagged 0x40000000 count, kept as "type/name": android:attr/foo gives
    // "attr/foo". Output is read to its end before waitFor, so the process can't stall on a full
    // pipe.
    Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x40000000").matcher(new String(dump.getInputStream().readAllBytes()));
    while (m.find()) publicFw.add(m.group(1));
    dump.waitFor();

    // Macros (material): collected first, then inlined everywhere.
    for (Path lib : libs) for (Path v : valuesFiles(lib.resolve("res"))) {
      Document d = parse(v);
      NodeList ms = d.getElementsByTagName("macro");
      for (int i = 0; i < ms.getLength(); i++) macros.put(((Element) ms.item(i)).getAttribute("name"), ms.item(i).getTextContent().trim());
    }

    // -f overwrites outputs, -m puts the generated R in package directories under -J, and
    // --auto-add-overlay lets a later -S directory add resources the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay"));
    Path outManifest = android.resolve("AndroidManifest.xml");
    Document md = parse(manifest);
    // Cleaned as a non-values file, so its @id/ become @+id/ and non-public android: attributes
    // are dropped.
    md.getDocumentElement().setAttribute("package", opts.get("package"));
    clean(md.getDocumentElement(), false);
    write(md, outManifest);
    Path aaptGen = android.resolve("aapt-gen");
    // aapt's own R.java lands here and is wiped each run; the R the build compiles is written into
    // genDir below.
    deleteTree(aaptGen); Files.createDirectories(aaptGen);
    cmd.addAll(List.of("-M", outManifest.toString(), "-I", opts.get("framework"), "-J", aaptGen.toString(),
        "--output-text-symbols", android.toString(), "-F", android.resolve("resources.ap_").toString()));
    Path appOut = android.resolve("app-res/0");
    // App res is filtered again every run, while an AAR's res-aapt1 is reused while its .done
    // exists; that copy lies inside the AAR's directory, so an AAR unpacked again loses it too.
    deleteTree(appOut.getParent());
    // aapt takes the first match across -S directories, left to right, so app resources, listed
    // first, win over an AAR's of the same name; AARs follow in class path order.
    if (Files.isDirectory(appRes)) { filterRes(appRes, appOut); cmd.addAll(List.of("-S", appOut.toString())); }
    for (Path lib : libs) {
      Path out = lib.resolve("res-aapt1");
      if (!Files.isDirectory(lib.resolve("res"))) continue;
      if (!Files.exists(out.resolve(".done"))) { deleteTree(out); filterRes(lib.resolve("res"), out); Files.writeString(out.resolve(".done"), ""); }
      cmd.addAll(List.of("-S", out.toString()));
    }
    Path assets = android.resolve("assets");
    deleteTree(assets);
    // App assets first, then each AAR's; a file already copied is not replaced, so app
    // assets/a.txt wins over an AAR's assets/a.txt.
    for (Path dir : Stream.concat(Stream.of(appAssets), libs.stream().map(l -> l.resolve("assets"))).collect(Collectors.toList()))
      if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path t = assets.resolve(dir.relativize(p).toString());
          if (!Files.exists(t)) { Files.createDirectories(t.getParent()); Files.copy(p, t); }
        }
      }
    // Created even when nothing was copied, so -A always names an existing directory.
    Files.createDirectories(assets);
    cmd.addAll(List.of("-A", assets.toString()));
    if (verbose) System.out.println(String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    // A failing aapt prints its output and exits with 1, failing the build step before the
    // fingerprint is written.
    if (p.waitFor() != 0) { System.err.println(out); System.err.println("AndroidPrep: aapt failed"); System.exit(1); }
    if (verbose || !out.isBlank()) System.out.println(out);

    // R: final ids from aapt's R.txt; styleable entries of newer framework attrs restored from android-all.
    Map<String, String> finalR = readRTxt(android.resolve("R.txt"));
    // With a null parent the class comes from the android-all jar alone, not the build's class
    // path; forName with false skips static init.
    ClassLoader all = new URLClassLoader(new URL[] {Paths.get(opts.get("androidAll")).toUri().toURL()}, null);
    Class<?> fwAttr = Class.forName("android.R$attr", false, all);
    Map<String, List<String>> children = new HashMap<>();  // styleable -> its child keys (they follow the array in R.txt)
    String current = null;
    // 16 is the length of "int[] styleable "; a child line before any array line would reach
    // children.get(null) and throw.
    for (String k : finalR.keySet()) {
      if (k.startsWith("int[] styleable ")) children.put(current = k.substring(16), new ArrayList<>());
      else if (k.startsWith("int styleable ")) children.get(current).add(k);
    }
    // Keyed by package, so AARs sharing a package merge their symbols into one R.
    Map<String, Map<String, String>> libSymbols = new TreeMap<>();
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
      // An AAR without R.txt, with an empty one, or without a manifest gets no R of its own.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
      String pkg = parse(man).getDocumentElement().getAttribute("package");
      Map<String, String> syms = readRTxt(rtxt);
      libSymbols.computeIfAbsent(pkg, k -> new TreeMap<>()).putAll(syms);
      for (String key : syms.keySet()) {
        // "int styleable Foo_android_bar" gives Foo and bar; it is restored only when the app R
        // lacks that entry but has the Foo array.
        Matcher sm = Pattern.compile("int styleable (\\w+)_android_(\\w+)").matcher(key);
        if (!sm.matches() || finalR.containsKey(key) || !finalR.containsKey("int[] styleable " + sm.group(1))) continue;
        int id;
        // The id is android.R.attr's static field of that name in android-all; an attr it lacks is
        // skipped.
        try { id = fwAttr.getField(sm.group(2)).getInt(null); } catch (NoSuchFieldException e) { continue; }
        restoreStyleable(finalR, children, sm.group(1), sm.group(1) + "_android_" + sm.group(2), id);
      }
    }
    deleteTree(genDir);
    // genDir was emptied first, so R classes of packages no longer present don't stay; the app R
    // gets final fields.
    writeR(genDir, opts.get("package"), finalR, true);
    // Each other package gets only its keys that the app R has, valued from the app R so ids match
    // resources.ap_, without final; the app's own package is skipped as already written.
    for (Map.Entry<String, Map<String, String>> e : libSymbols.entrySet()) {
      if (e.getKey().equals(opts.get("package"))) continue;
      Map<String, String> r = new TreeMap<>();
      for (String key : e.getValue().keySet()) if (finalR.containsKey(key)) r.put(key, finalR.get(key));
      writeR(genDir, e.getKey(), r, false);
    }

    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + outManifest + "\nandroid_merged_assets=" + assets
        + "\nandroid_resource_apk=" + android.resolve("resources.ap_") + "\nandroid_custom_package=" + opts.get("package") + "\n");
    // Written last, so a run that stops earlier leaves no fingerprint of its inputs and the next
    // run does the work again.
    Files.writeString(fpFile, fp.toString());
    System.out.println("AndroidPrep: " + libs.size() + " AARs, aapt ok, R for " + (libSymbols.size() + 1) + " packages");
  }

  // Puts a framework attr that aapt1 had to drop back into styleable `styleable` (sorted by id) and re-indexes its children.
  static void restoreStyleable(Map<String, String> r, Map<String, List<String>> children, String styleable, String child, int id) {
    String arrKey = "int[] styleable " + styleable;
    // Example: "{ 0x7f010002, 0x7f010005 }" with Foo_a=0, Foo_b=1 and a restored 0x01010100 gives
    // "{ 0x01010100, 0x7f010002, 0x7f010005 }" with Foo_android_x=0, Foo_a=1, Foo_b=2.
    String[] ids = r.get(arrKey).replaceAll("[{}\\s]", "").split(",");
    TreeMap<Integer, String> byId = new TreeMap<>(Integer::compareUnsigned);
    // Each child's value indexes ids; "0x" is cut and the rest parsed as unsigned hex, so 0x01...
    // ids sort before 0x7f... ones.
    for (String k : children.get(styleable)) byId.put(Integer.parseUnsignedInt(ids[Integer.parseInt(r.get(k))].substring(2), 16), k);
    byId.put(id, "int styleable " + child);
    // Added to the list so a later restore into the same styleable re-indexes this child too.
    children.get(styleable).add("int styleable " + child);
    int i = 0;
    StringBuilder arr = new StringBuilder("{ ");
    for (Map.Entry<Integer, String> e : byId.entrySet()) {
      arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", e.getKey()));
      r.put(e.getValue(), String.valueOf(i++));
    }
    r.put(arrKey, arr.append(" }").toString());
  }

  // "int attr foo" -> "0x7f010000", "int[] styleable Foo" -> "{ ... }"
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> r = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      // At most four parts, so an array value like "{ 0x7f010002, 0x7f010005 }" stays whole; lines
      // with fewer parts are skipped.
      String[] p = line.split(" ", 4);
      if (p.length == 4) r.put(p[0] + " " + p[1] + " " + p[2], p[3]);
    }
    return r;
  }

  static void writeR(Path genDir, String pkg, Map<String, String> r, boolean fin) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (Map.Entry<String, String> e : r.entrySet()) {
      // "int attr foo" with "0x7f010000" becomes "public static final int foo = 0x7f010000;" in
      // class attr; an int[] value "{ ... }" is already an array initializer.
      String[] k = e.getKey().split(" ");
      types.computeIfAbsent(k[1], t -> new StringBuilder()).append("    public static ").append(fin ? "final " : "").append(k[0])
          .append(' ').append(k[2]).append(" = ").append(e.getValue()).append(";\n");
    }
    StringBuilder s = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      s.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    Path f = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, s.append("}\n"));
  }

  // Copies a res dir, rewriting what aapt1 rejects; drops -vNN dirs newer than API 29.
  static void filterRes(Path res, Path out) throws Exception {
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String dn = dir.getFileName().toString();
        // Only a -vNN ending the folder name counts: values-v31 is dropped, layout-v21 and values
        // are kept.
        Matcher v = Pattern.compile("-v(\\d+)$").matcher(dn);
        if (v.find() && Integer.parseInt(v.group(1)) > 29) { log("drop " + dir); continue; }
        boolean values = dn.startsWith("values");
        try (Stream<Path> files = Files.list(dir)) {
          for (Path f : files.collect(Collectors.toList())) {
            Path t = out.resolve(dn).resolve(f.getFileName().toString());
            Files.createDirectories(t.getParent());
            // Non-XML files and everything under raw* are copied as they are; other XML is parsed,
            // cleaned and written again. Only directories directly under res are read.
            if (!f.toString().endsWith(".xml") || dn.startsWith("raw")) { Files.copy(f, t); continue; }
            Document d = parse(f);
            clean(d.getDocumentElement(), values);
            write(d, t);
          }
        }
      }
    }
  }

  static void clean(Element e, boolean values) {
    NamedNodeMap at = e.getAttributes();
    // Backwards because removeAttribute shrinks the map; indices not yet visited stay valid.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr x = (Attr) at.item(i);
      // Names keep their prefix since parse is not namespace-aware; an android: attribute not
      // public in the API-29 framework is removed in any file.
      if (x.getName().startsWith("android:") && !publicFw.contains("attr/" + x.getName().substring(8))) { log("drop attr " + x.getName()); e.removeAttribute(x.getName()); continue; }
      String val = fix(x.getValue(), values);
      if (!val.equals(x.getValue())) x.setValue(val);
    }
    // Per element, so only a second attr of one name within the same declare-styleable is dropped.
    Set<String> seenAttrs = new HashSet<>();
    for (Node n = e.getFirstChild(); n != null; ) {
      // Taken first, since removing or replacing n cuts it from its siblings.
      Node next = n.getNextSibling();
      if (n instanceof Text) { String v = fix(n.getNodeValue(), values); if (!v.equals(n.getNodeValue())) n.setNodeValue(v); }
      if (n instanceof Element) {
        Element c = (Element) n;
        String tag = c.getTagName(), name = c.getAttribute("name");
        // Values files only: macro and overlayable elements, an item or attr naming a non-public
        // framework attr, an item whose whole text references a non-public framework resource, and
        // a repeated declare-styleable attr are removed.
        if (values && (tag.equals("macro") || tag.equals("overlayable")
            || (tag.equals("item") || tag.equals("attr")) && name.startsWith("android:") && !publicFw.contains("attr/" + name.substring(8))
            || tag.equals("item") && unknownFwRef(c.getTextContent())
            || tag.equals("attr") && e.getTagName().equals("declare-styleable") && !seenAttrs.add(name))) {
          log("drop " + tag + " " + name); e.removeChild(c);
        } else {
          // <id name="x"/> becomes <item name="x" type="id"/>, a dimen ending in % becomes an item
          // of type dimen with format fraction; c then points to the new element.
          if (values && tag.equals("id")) { c = rename(c, "item"); c.setAttribute("type", "id"); }
          if (values && tag.equals("dimen") && c.getTextContent().trim().endsWith("%")) { c = rename(c, "item"); c.setAttribute("type", "dimen"); c.setAttribute("format", "fraction"); }
          // An android: attr here only refers to the framework attr, so its format and any enum or
          // flag children go.
          if (values && tag.equals("attr") && name.startsWith("android:") && e.getTagName().equals("declare-styleable")) {
            c.removeAttribute("format");
            while (c.getFirstChild() != null) c.removeChild(c.getFirstChild());
          }
          clean(c, values);
        }
      }
      n = next;
    }
  }

  static Element rename(Element c, String tag) {
    Element r = c.getOwnerDocument().createElement(tag);
    NamedNodeMap at = c.getAttributes();
    // Attributes are copied by qualified name; appendChild moves each child out of c, which ends
    // the loop; c is then replaced in its parent.
    for (int i = 0; i < at.getLength(); i++) r.setAttribute(at.item(i).getNodeName(), at.item(i).getNodeValue());
    while (c.getFirstChild() != null) r.appendChild(c.getFirstChild());
    c.getParentNode().replaceChild(r, c);
    return r;
  }

  static boolean unknownFwRef(String v) {
    // The whole trimmed text must be one reference: "?android:foo" and "?android:attr/foo" check
    // "attr/foo", "@android:color/bar" checks "color/bar"; any other text gives false.
    Matcher m = Pattern.compile("[?@]android:(?:attr/)?(\\w+/)?([\\w.]+)").matcher(v.trim());
    if (!m.matches()) return false;
    String type = m.group(1) == null ? "attr/" : m.group(1);
    return !publicFw.contains(type + m.group(2));
  }

  static String fix(String v, boolean values) {
    if (v.contains("@macro/")) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      v = m.appendTail(sb).toString();
    }
    // Outside values files "@id/" becomes "@+id/", so aapt1 creates an id referenced before or
    // without its declaration; "@android:id/" has no "@id/" and is left alone.
    return values ? v : v.replace("@id/", "@+id/");
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    try (Stream<Path> s = Files.walk(res, 2)) {
      return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static Document parse(Path f) throws Exception {
    // The default factory is not namespace-aware, so attributes keep names like "android:text",
    // which clean relies on.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    try (InputStream in = Files.newInputStream(f)) { return dbf.newDocumentBuilder().parse(in); }
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    Files.createDirectories(f.getParent());
    try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
  }

  static List<String> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    // Paths joined by the platform's path separator; a blank file gives an empty list.
    return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
  }

  static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        // An entry whose normalized path falls outside dir, such as "../a.class", is skipped.
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        // Copies only the current entry; REPLACE_EXISTING lets a later jar's class overwrite the
        // same name from an earlier jar in the shared target.
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their parents; a missing path is a no-op.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static void log(String s) { if (verbose) System.out.println("AndroidPrep: " + s); }
}
