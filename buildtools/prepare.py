#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do, done with Debian's aapt.

1. unpacks each AAR (target/aars: main, target/aars-test: test only), puts its classes into target/classes
   (test-only AARs into target/test-classes) and makes its res readable for aapt v1;
2. runs aapt over src/main/res and the libraries' res: R.java for com.selvivex.hagelapp and target/resources.ap_;
   every other package with resources (libraries, at.lorbenex.mobile.oehv, stand-ins) gets an R that inherits it;
3. selects the sources: src/main/java and stubs/, less the files the README lists under "Files out of the build",
   linked into target/selected/main;
4. writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
APP = 'com.selvivex.hagelapp'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_PACKAGES = ['at.lorbenex.mobile.oehv']


def unpack(aar_dir, classes_dir):
    packages = []
    if not os.path.isdir(aar_dir):
        return packages
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
            fix_res(os.path.join(out, 'res'))
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith('META-INF/') or member.startswith('META-INF/services/') or member.endswith('.kotlin_module'):
                            z.extract(member, classes_dir)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        packages.append((package, os.path.join(out, 'res')))
    return packages


def fix_res(res):
    """The five mechanical fixes aapt v1 needs on newer library resources (and navigation graphs, which it
    does not know, left out)."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if re.search(r'-v3\d\b', folder) or folder.startswith('navigation'):
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def lstar_shim():
    shim = os.path.join(target, 'lstar')
    apk = os.path.join(shim, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(shim, 'res', 'values'), exist_ok=True)
    open(os.path.join(shim, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(shim, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(shim, 'AndroidManifest.xml'),
                    '-S', os.path.join(shim, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def excluded_sources():
    """The README's list under '## Files out of the build': lines '- `path` ...'."""
    text = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
    section = re.search(r'^## Files out of the build\n(.*?)(?=^## |\Z)', text, re.S | re.M)
    return set(re.findall(r'^- `([^`]+)`', section.group(1), re.M)) if section else set()


def select_sources(gen):
    selected = os.path.join(target, 'selected', 'main')
    shutil.rmtree(selected, ignore_errors=True)
    excluded = excluded_sources()
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(base, root)
        for folder, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(folder, f), base)
                if rel in excluded:
                    continue
                dest = os.path.join(selected, os.path.relpath(os.path.join(folder, f), top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(base, rel), dest)
    shutil.copytree(gen, selected, dirs_exist_ok=True)


def write_r_classes(gen, packages):
    app_r = os.path.join(gen, *APP.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read().replace('public static final class', 'public static class')
    open(app_r, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+)', text)
    for package in sorted(set(packages) - {APP}):
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = ''.join(f'    public static class {k} extends {APP}.R.{k} {{}}\n' for k in kinds)
        open(path, 'w', encoding='utf-8').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def main():
    libraries = unpack(os.path.join(target, 'aars'), os.path.join(target, 'classes'))
    unpack(os.path.join(target, 'aars-test'), os.path.join(target, 'test-classes'))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', lstar_shim(), '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '-S', os.path.join(base, 'src/main/res')]
    for extra in ('stubs/res',):
        if os.path.isdir(os.path.join(base, extra)):
            cmd += ['-S', os.path.join(base, extra)]
    for _, res in libraries:
        if os.path.isdir(res):
            cmd += ['-S', res]
    if os.path.isdir(os.path.join(base, 'src/main/assets')):
        cmd += ['-A', os.path.join(base, 'src/main/assets')]
    run = subprocess.run(cmd, capture_output=True, text=True)
    # aapt v1 warns about the lStar shim's entry count on every run; the rest is worth showing
    sys.stderr.write(''.join(l for l in run.stderr.splitlines(True) if 'ResourceType W' not in l))
    if run.returncode:
        sys.exit(run.returncode)
    stub_packages = []
    stub_r = os.path.join(base, 'stubs', 'r-packages.txt')
    if os.path.exists(stub_r):
        stub_packages = [l.strip() for l in open(stub_r) if l.strip() and not l.startswith('#')]
    write_r_classes(gen, [p for p, _ in libraries] + OWN_PACKAGES + stub_packages)
    select_sources(gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
        f'android_resource_apk={target}/resources.ap_\n'
        f'android_custom_package={APP}\n')


main()
