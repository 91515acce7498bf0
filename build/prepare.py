#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: its classes (and libs/*.jar) into target/classes,
   its res/ and manifest into target/aar/<name>.
2. Runs Debian's aapt over src/main/res and every AAR's res: R.java for the app and each library
   package into target/generated-sources/r, the resource table target/resources.ap_ (with
   src/main/assets), and the test config that tells Robolectric where both are.
3. Links src/main/java minus the paths of left-out.txt into target/src-main, the folder both compilers
   read. The argument puts paths of the list back: "all", or path prefixes or globs separated by
   commas (for example "com/bravalia/qualetec/home/" or "*.java").
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    res_dirs, packages = [], []
    classes = os.path.join(TARGET, 'classes')
    shutil.rmtree(classes, ignore_errors=True)  # no class of a file now left out may stay
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            # aapt 1 does not know the <id name="x"/> shorthand of newer AARs
            for values in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                with open(values, encoding='utf-8') as f:
                    text = f.read()
                fixed = re.sub(r'<id name=', '<item type="id" name=', text)
                if fixed != text:
                    with open(values, 'w', encoding='utf-8') as f:
                        f.write(fixed)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    for res in [os.path.join(ROOT, 'src', 'main', 'res')] + res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n' % (apk, manifest))


def left_out():
    paths = set()
    with open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8') as f:
        for line in f:
            if line.strip() and not line.startswith('#'):
                paths.add(line.split()[0])
    return paths


def link_sources(putback):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    back = [p for p in putback.split(',') if p]
    skip = set() if 'all' in back else \
        {p for p in left_out() if not any(p.startswith(b) or fnmatch.fnmatch(p, b) for b in back)}
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel not in skip:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(src, rel), os.path.join(out, rel))


if __name__ == '__main__':
    run_aapt(*unpack_aars())
    link_sources(sys.argv[1] if len(sys.argv) > 1 else '')
