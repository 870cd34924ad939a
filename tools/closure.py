#!/usr/bin/env python3
"""Dev tool: the excluded files that the given src/main/java files reach through imports (what must compile
before they can). usage: tools/closure.py com/privodor/app/ui/activity/MainActivity.java ..."""
import os,re,sys
root=os.path.join(os.path.dirname(os.path.abspath(__file__)),'..','src','main','java')
excl=set(l.strip() for l in open(os.path.join(root,'..','..','..','build-excludes.txt')) if l.strip())
# map simple and fq names to excluded files
fq={}
for f in excl:
    if f.endswith('.java') and not re.search(r'\.\d+\.java$',f):
        fq[f[:-5].replace('/','.')]=f
bysimple={}
for k,f in fq.items(): bysimple.setdefault(k.split('.')[-1],[]).append(f)
def deps(f):
    s=open(os.path.join(root,f),errors='replace').read()
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S); s=re.sub(r'//[^\n]*','',s); s=re.sub(r'"(?:\\.|[^"\\])*"','""',s)
    pkg=os.path.dirname(f).replace('/','.')
    out=set()
    for m in re.finditer(r'^import\s+([\w.]+);',s,re.M):
        n=m.group(1)
        while n and n not in fq and '.' in n: n=n.rsplit('.',1)[0]
        if n in fq: out.add(fq[n])
    # same-package simple names
    for w in set(re.findall(r'\b([A-Z]\w+)\b',s)):
        k=pkg+'.'+w
        if k in fq: out.add(fq[k])
    return out
start=sys.argv[1:]
seen=set(start); todo=list(start)
while todo:
    f=todo.pop()
    for d in deps(f):
        if d not in seen: seen.add(d); todo.append(d)
print(len(seen))
for f in sorted(seen): print(f)
