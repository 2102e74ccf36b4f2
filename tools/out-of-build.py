#!/usr/bin/env python3
"""Keeps pom.xml's list of files out of the build, and README's copy of it, in step with the tree.

Starting from an empty list, it compiles from clean (mvn -o -q clean compile), adds every source file that the
compilers name in an error to the list, and compiles again until the build passes; then it writes
README's "Out of the build" section, one line a file with the first names it still lacks.
usage: python3 tools/out-of-build.py        (from the project root; takes a few minutes)
"""
import collections, os, re, subprocess

POM, README = 'pom.xml', 'README.md'
BEGIN, END = '<!-- EXCLUDES-BEGIN -->', '                <!-- EXCLUDES-END -->'
SRC = re.compile(r'generated-sources/app/([^:\s\[]+\.(?:kt|java))[:\[]')


def set_excludes(paths):
    p = open(POM).read()
    b, e = p.index(BEGIN) + len(BEGIN), p.index(END)
    body = '\n' + ''.join('                <argument>%s</argument>\n' % x for x in sorted(paths))
    open(POM, 'w').write(p[:b] + body + p[e:])


def lacks(lines, i, msg):
    k = re.search(r"Unresolved reference '([^']+)'", msg)
    if k:
        return k.group(1)
    if 'cannot find symbol' in msg:
        for j in range(i + 1, min(i + 4, len(lines))):
            s = re.search(r'symbol:\s+(?:class|variable|method|static)\s+(\w+)', lines[j])
            if s:
                loc = re.search(r'location:\s+class\s+[\w.]*R\.(\w+)', lines[j + 1] if j + 1 < len(lines) else '')
                return 'R.%s.%s' % (loc.group(1), s.group(1)) if loc else s.group(1)
    for pattern, name in ((r'package ([\w.]+) does not exist', None), (r'cannot access ([\w.]+)', None)):
        k = re.search(pattern, msg)
        if k:
            return k.group(1).split('.')[-1] if 'access' in pattern else k.group(1)
    if 'does not override or implement' in msg:
        return 'its supertype'
    return None


def main():
    excluded, reasons = set(), collections.OrderedDict()
    set_excludes(excluded)
    while True:
        run = subprocess.run(['mvn', '-B', '-o', '-q', 'clean', 'compile'], capture_output=True, text=True)
        if run.returncode == 0:
            break
        lines = (run.stdout + run.stderr).splitlines()
        bad = set()
        for i, line in enumerate(lines):
            m = SRC.search(line)
            if not m:
                continue
            bad.add(m.group(1))
            name = lacks(lines, i, line[m.end():])
            names = reasons.setdefault(m.group(1), [])
            if name and name not in names:
                names.append(name)
        if not bad - excluded:
            raise SystemExit('the build fails outside the sources:\n' + '\n'.join(lines[-40:]))
        excluded |= bad
        set_excludes(excluded)
        print('%d files out of the build' % len(excluded), flush=True)
    groups = collections.defaultdict(list)
    for path in sorted(excluded):
        folder, name = os.path.split(path)
        names = reasons.get(path, [])
        why = 'needs ' + ', '.join(names[:4]) + (', …' if len(names) > 4 else '') if names else 'fails to compile'
        groups[folder.replace('/', '.')].append('- %s: %s' % (name, why))
    out = []
    for g in sorted(groups):
        out.append('\n### %s\n' % g)
        out.extend(groups[g])
    r = open(README).read()
    cut = r.find('\n### ')
    cut = cut if cut >= 0 else len(r.rstrip('\n'))
    open(README, 'w').write(r[:cut] + '\n' + '\n'.join(out).lstrip('\n') + '\n')
    print('%d files out of the build; README updated' % len(excluded))


if __name__ == '__main__':
    main()
