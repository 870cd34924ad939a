#!/usr/bin/env python3
"""Fast compile check of a work tree (javac only, no Kotlin), outside Maven.
usage: jcheck.py WORKTREE [--fix] [--try FILE...] [--errors N]
  (no flag)  compile every file not in build-excludes.txt (+ stubs/sdk); print errors
  --fix      iterate: files that fail are ADDED to build-excludes.txt until the rest compiles
  --try F..  take the given src/main/java-relative files off the list first, then like --fix but
             never re-excludes the tried files (their errors are printed)
Needs the R classes: runs `mvn -o -q generate-sources` when res/ or the manifest is newer than the apk.
Classpath: `mvn dependency:build-classpath` cached in target/cp.txt (delete it after a pom change).
The Kotlin classes (FrenziApplication) come from target/classes: run `mvn -o -q compile` once first."""
import subprocess, re, os, sys
wt=os.path.abspath(sys.argv[1]); args=sys.argv[2:]
fix='--fix' in args; tries=[]
if '--try' in args: tries=[a for a in args[args.index('--try')+1:] if not a.startswith('--')]
root=f'{wt}/src/main/java'; tgt=f'{wt}/target'; os.makedirs(tgt,exist_ok=True)
apk=f'{tgt}/android-resources.apk'
def newest(p):
    m=0
    for d,_,fs in os.walk(p):
        for f in fs: m=max(m,os.path.getmtime(os.path.join(d,f)))
    return m
if not os.path.exists(apk) or max(newest(f'{wt}/src/main/res'),os.path.getmtime(f'{wt}/src/main/AndroidManifest.xml'),os.path.getmtime(f'{wt}/pom.xml'))>os.path.getmtime(apk):
    subprocess.run(['mvn','-o','-q','-B','generate-sources'],cwd=wt,check=True)
    subprocess.run(['rm','-rf',f'{tgt}/rcls'])
cpf=f'{tgt}/cp.txt'
if not os.path.exists(cpf) or os.path.getmtime(f'{wt}/pom.xml')>os.path.getmtime(cpf):
    subprocess.run(['mvn','-o','-q','-B','dependency:build-classpath',f'-Dmdep.outputFile={cpf}','-Dmdep.includeScope=compile'],cwd=wt,check=True)
cp=open(cpf).read().strip()+f':{tgt}/classes'
if not os.path.exists(f'{tgt}/rcls/.done'):
    os.makedirs(f'{tgt}/rcls',exist_ok=True)
    rs=[os.path.join(d,f) for d,_,fs in os.walk(f'{tgt}/generated-sources/android-r') for f in fs if f.endswith('.java')]
    open(f'{tgt}/rargs','w').write('\n'.join(rs))
    subprocess.run(['javac','-nowarn','-proc:none','-d',f'{tgt}/rcls','-cp',cp,f'@{tgt}/rargs'],check=True)
    open(f'{tgt}/rcls/.done','w').write('')
cp=f'{tgt}/rcls:'+cp
allf=sorted(os.path.relpath(os.path.join(d,f),root) for d,_,fs in os.walk(root) for f in fs if f.endswith('.java'))
exf=f'{wt}/build-excludes.txt'
lines=[l.rstrip('\n') for l in open(exf)]
excl=set(l for l in lines if l.strip())-set(tries)
stubs=[os.path.join(d,f) for d,_,fs in os.walk(f'{wt}/stubs/sdk') for f in fs if f.endswith('.java')]
out=f'{tgt}/jcheck-out'
for it in range(500):
    subprocess.run(['rm','-rf',out]); os.makedirs(out)
    files=[os.path.join(root,f) for f in allf if f not in excl]+stubs
    open(f'{tgt}/jargs','w').write('\n'.join(files))
    r=subprocess.run(['javac','-nowarn','-proc:none','-Xmaxerrs','1000000','-d',out,'-cp',cp,f'@{tgt}/jargs'],capture_output=True,text=True)
    bad=set(); hard=False
    for m in re.finditer(r'^(/\S+?\.java):\d+: error', r.stderr, re.M):
        p=m.group(1)
        if p.startswith(root+'/') and os.path.relpath(p,root) not in tries: bad.add(os.path.relpath(p,root))
        else: hard=True
    if r.returncode==0:
        print(f'OK: {len(files)} files compile; {len(excl)} excluded'); break
    if not fix or hard or not bad:
        print(r.stderr[:int(os.environ.get('JCHECK_CHARS','20000'))]); print(f'FAILED ({len(excl)} excluded)'); break
    excl|=bad; print(f'iter {it}: excluded +{len(bad)}: {" ".join(sorted(bad))[:600]}', flush=True)
if fix or tries:
    keep=[l for l in sorted(set(excl)|set(x for x in lines if x.endswith('.kt')))]
    open(exf,'w').write(''.join(l+'\n' for l in keep if l))
