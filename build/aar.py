"""Build step (run by maven-antrun in phase initialize): Maven puts no AAR on a class path, so this
takes classes.jar out of each AAR that maven-dependency-plugin copied to target/aars and unpacks it
into target/classes (seen by kotlinc, javac and surefire). It then merges the app's res with the
AARs' res and runs Debian's aapt, which writes R.java (the app's and each library's) and the binary
resources that Robolectric reads through com/android/tools/test_config.properties."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
root = os.getcwd()
target = os.path.join(root, "target")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

# aapt 1 can't read some newer resource forms: these fixes make the AARs' values readable.
FIXES = [
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'\s*<item name="android:(lStar|clipToOutline)">[^<]*</item>'), ""),
    (re.compile(r'\s*android:(lStar|clipToOutline)="[^"]*"'), ""),
    (re.compile(r'\s*<attr name="android:(lStar|clipToOutline)"\s*/>'), ""),
    (re.compile(r'@android:color/system_[a-z_0-9]+'), "#FF808080"),
    (re.compile(r'@android:dimen/system_app_widget_background_radius'), "16dp"),
]

packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                j.extractall(classes, [n for n in j.namelist() if n != "META-INF/MANIFEST.MF"])
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not res:
            continue
        packages.append(package)
        out = os.path.join(res_out, name)
        res_dirs.append(os.path.join(out, "res"))
        for n in res:
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                for pattern, repl in FIXES:
                    text = pattern.sub(repl, text)
                data = text.encode("utf-8")
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)

r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", apk, "-S", os.path.join(root, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
if subprocess.call(cmd) != 0:
    sys.exit("aapt failed (apt-get install aapt android-framework-res)")

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=fr.sydetia.abaque\n"
            % (manifest, apk))
