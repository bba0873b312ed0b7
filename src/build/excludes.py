#!/usr/bin/env python3
"""Keeps the compiler plugin's excludes in pom.xml and the README's list of files still out.

Run from the project root after `mvn generate-sources` (R.java and the AARs' classes must exist).
It compiles every first-commit file with javac, drops each file that has an error, and repeats until
what is left compiles as a closed set; then it writes the rest into pom.xml's <excludes> and into
README.md between the "still-out" markers, each with the first reason javac gave.
"""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = 'src/main/java'
EXTRA_ROOTS = ['target/generated-sources/r', 'stubs/java']

def run(*cmd):
    return subprocess.run(cmd, capture_output=True, text=True)

cp_file = tempfile.mktemp()
run('mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file, '-Dmdep.includeScope=compile')
cp = [p for p in open(cp_file).read().strip().split(':') if p.endswith('.jar')] + ['target/classes']
def java_files(d):
    return set(run('find', d, '-name', '*.java').stdout.split()) if os.path.isdir(d) else set()
files = java_files(SRC)
keep = set().union(*(java_files(d) for d in EXTRA_ROOTS))
out, empty = tempfile.mkdtemp(), tempfile.mkdtemp()
reason = {}
while True:
    argfile = tempfile.mktemp()
    open(argfile, 'w').write('\n'.join(sorted(files | keep)))
    r = run('javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-implicit:none', '-encoding', 'UTF-8',
            '-d', out, '-sourcepath', empty, '-cp', ':'.join(cp), '@' + argfile)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n.*\n\s+symbol:\s+(.*)\n(?:\s+location:\s+(.*)\n)?)?', r.stderr, re.M):
        f = m.group(1)
        if f in keep:
            sys.exit('error in ' + f + ': ' + m.group(2))
        if f in files:
            bad.add(f)
            reason.setdefault(f, ' '.join(g.strip() for g in m.groups()[1:] if g))
    print(f'{len(files)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        if r.returncode:
            sys.exit(r.stderr[-3000:])
        break
    files -= bad

out_files = sorted(os.path.relpath(f, SRC) for f in java_files(SRC) - files)
def why(f):
    t = reason.get(os.path.join(SRC, f), 'added while this ran')
    m = re.match(r'package (\S+) does not exist', t)
    if m: return 'package ' + m.group(1) + ' is missing'
    m = re.match(r'cannot find symbol class (\S+) package (\S+)', t)
    if m:
        name = m.group(2) + '.' + m.group(1)
        there = os.path.exists(os.path.join(SRC, name.replace('.', '/') + '.java'))
        return name + (' is still out' if there else ' is missing')
    m = re.match(r'cannot find symbol (?:class|variable) (\S+)', t)
    if m: return m.group(1) + ' is missing or still out'
    return t[:100]
pom = open('pom.xml').read()
ex = '\n'.join('            <exclude>' + f.replace('$', '?') + '</exclude>' for f in out_files)
pom = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + ex + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
readme = open('README.md').read()
lst = '\n'.join(f'- `{f}`: {why(f)}' for f in out_files)
readme = re.sub(r'(<!-- still-out -->\n).*?(<!-- /still-out -->)',
                lambda m: m.group(1) + f'{len(out_files)} files:\n\n' + lst + '\n' + m.group(2), readme, flags=re.S)
open('README.md', 'w').write(readme)
print(f'{len(files)} first-commit files compile, {len(out_files)} still out')
