#!/usr/bin/env python3
"""Rewrite copied AAR res/ trees so aapt v1 (Android 10) + API-29 framework-res.apk accept them.
usage: fixres.py RES_LIBS_DIR   (each subdir is one library's res/; edited in place)"""
import os, re, sys, glob
root = sys.argv[1]
# android: attributes that framework-res.apk (API 29) does not define
NEW_ANDROID_ATTRS = {'lStar', 'windowSplashScreenBackground', 'windowSplashScreenAnimatedIcon',
    'windowSplashScreenAnimationDuration', 'windowSplashScreenIconBackgroundColor', 'windowSplashScreenBrandingImage',
    'windowSplashScreenBehavior', 'windowLayoutInDisplayCutoutMode_always', 'queryPatterns', 'shortcutMatchRequired',
    'textFontWeight_', 'fontVariationSettings_', 'accessibilityDataSensitive', 'fontProviderSystemFontFamily',
    'enableOnBackInvokedCallback', 'preferKeepClear', 'requiredDisplayCategory', 'localeConfig',
    'windowOptOutEdgeToEdgeEnforcement', 'autoTransact', 'isCredential', 'allowCrossUidActivitySwitchFromBelow'}
import shutil
# 0. resource dirs for API >= 31 reference framework resources unknown to API 29 (@android:color/system_*, ...):
#    drop them; the app then resolves resources like an API-30 device would.
for d in glob.glob(os.path.join(root, '*', '*')):
    m = re.search(r'-v(\d+)$', os.path.basename(d))
    if os.path.isdir(d) and m and int(m.group(1)) >= 30:
        shutil.rmtree(d)
files = [f for f in glob.glob(os.path.join(root, '**', '*.xml'), recursive=True)]
# 1. collect <macro> definitions (aapt2-only) and drop them
macros = {}
for f in files:
    if '/values' not in f: continue
    s = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
        macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if m.group(1) in macros else m.group(0), v)
for f in files:
    s = open(f, encoding='utf-8').read(); o = s
    if '/values' in f:
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        # 2. <id name="x"/> is aapt2-only syntax
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        # 2a. <font name="x">@font/y</font> aliases (places) are aapt2-only
        s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
        # 2b. <dimen>30%</dimen> (fraction-valued dimen) is aapt2-only
        s = re.sub(r'<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        # 3. re-declaring an android: attr with a format is an error in aapt v1
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
    else:
        # 5. aapt v1 rejects forward references '@id/x' to ids declared later with '@+id/x'
        s = re.sub(r'="@id/', '="@+id/', s)
    if macros and '@macro/' in s:
        s = expand(s)
    # 4. android: attributes unknown to API 29 framework-res
    for a in NEW_ANDROID_ATTRS:
        if 'android:' + a not in s: continue
        s = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', s)                     # in declare-styleable
        s = re.sub(r'\s*<item name="android:%s"[^>]*>.*?</item>' % a, '', s, flags=re.S)  # in styles
        s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)                                 # xml attributes
    if s != o:
        open(f, 'w', encoding='utf-8').write(s)
