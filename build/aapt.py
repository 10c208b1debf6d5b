#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar (target/aar-test for tests),
puts their classes on the class path (target/classes, target/test-classes), and links the app's
resources with those of the AARs by Debian's aapt into the R classes
(target/generated-sources/r) and the resource package Robolectric reads (target/app.ap_).
"""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes):
    out = os.path.join("target", "aars", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
        values = os.path.join(out, "res", "values", "values.xml")
        if os.path.exists(values):  # aapt v1 wants <item type="id"> where AARs write <id>
            text = open(values, encoding="utf-8").read()
            text = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
            open(values, "w", encoding="utf-8").write(text)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n.endswith(".class")])
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return out, re.search(r'package="([^"]+)"', manifest).group(1)


def defined(package):
    """The (type, name) pairs of the R class that aapt made for the package."""
    text = open("target/generated-sources/r/%s/R.java" % package.replace(".", "/"), encoding="utf-8").read()
    names, kind = set(), None
    for m in re.finditer(r"public static final class (\w+)|public static final int(?:\[\])? (\w+)", text):
        kind = m.group(1) or kind
        if m.group(2):
            names.add((kind, m.group(2)))
    return names


def support_extras(support, folder):
    """Copies into folder the resources that the support library's code names and that AndroidX's
    resources, of which its R classes are made, no longer hold (e.g. appcompat-v7's text handles)."""
    values = []
    for out, package in support:
        have = defined(package)
        for line in open(os.path.join(out, "R.txt"), encoding="utf-8"):
            kind, name = line.split()[1:3]
            if (kind, name) in have:
                continue
            for path in glob.glob("%s/res/%s*/%s.*" % (out, kind, name)):
                target = os.path.join(folder, os.path.relpath(path, out + "/res"))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(path, target)
            text = open(out + "/res/values/values.xml", encoding="utf-8").read()
            values += re.findall(r'<%s name="%s"[^>]*>.*?</%s>' % (kind, name, kind), text, re.S)
    os.makedirs(folder + "/values", exist_ok=True)
    with open(folder + "/values/values.xml", "w", encoding="utf-8") as out:
        out.write("<resources>\n%s\n</resources>\n" % "\n".join(sorted(set(values))))


def main():
    packages, res, support = [], ["src/main/res", "stubs/libs/res"], []
    for aar in sorted(glob.glob("target/aar/*.aar")):
        out, package = unpack(aar, "target/classes")
        packages.append(package)
        # The support library's resources clash with AndroidX's; its R classes are made from those.
        if package.startswith(("android.support", "android.arch")):
            # design is here for its classes alone (SmartRefreshLayout looks for its AppBarLayout).
            if os.path.exists(out + "/R.txt") and package != "android.support.design":
                support.append((out, package))
        elif os.path.isdir(out + "/res"):
            res.append(out + "/res")
    for aar in glob.glob("target/aar-test/*.aar"):
        unpack(aar, "target/test-classes")
    os.makedirs("target/generated-sources/r", exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-J", "target/generated-sources/r", "-F", "target/app.ap_",
               "--extra-packages", ":".join(sorted(set(packages)))]
    for folder in res:
        if os.path.isdir(folder):
            command += ["-S", folder]
    subprocess.run(command, check=True)
    support_extras(support, "target/support-res")
    subprocess.run(command + ["-S", "target/support-res"], check=True)


if __name__ == "__main__":
    main()
