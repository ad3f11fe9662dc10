#!/usr/bin/env python3
"""Resolve a closure of Maven/Gradle-module deps, android flavour; print pom <dependency> entries."""
import json, sys, re, urllib.request, xml.etree.ElementTree as ET, functools
REPO = "https://repo.maven.apache.org/maven2"
def url(g, a, v, ext): return f"{REPO}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
@functools.lru_cache(None)
def fetch(u):
    try:
        with urllib.request.urlopen(u, timeout=60) as r: return r.read()
    except Exception: return None
def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1 if re.match(r'(alpha|beta|rc)', p, re.I) else 1, 0, p))
    return out
def pick_variant(m):
    best = None
    for var in m.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library': continue
        if at.get('org.gradle.usage') != 'java-runtime': continue
        pt = at.get('org.jetbrains.kotlin.platform.type')
        score = {'androidJvm': 3, 'jvm': 2, None: 1}.get(pt, 0)
        if score and (best is None or score > best[0]): best = (score, var)
    return best[1] if best else None
def pomdeps(g, a, v):
    data = fetch(url(g, a, v, 'pom'))
    if data is None: return None, []
    data = re.sub(rb'xmlns="[^"]+"', b'', data, count=1)
    root = ET.fromstring(data)
    props = {}
    for p in root.findall('properties/*'): props[p.tag] = (p.text or '').strip()
    props['project.version'] = v
    pv = root.findtext('parent/version')
    if pv: props['project.parent.version'] = pv
    def sub(s): return re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), (s or '').strip())
    pack = (root.findtext('packaging') or 'jar').strip()
    deps = []
    for d in root.findall('dependencies/dependency'):
        if (d.findtext('scope') or 'compile') not in ('compile', 'runtime'): continue
        if (d.findtext('optional') or '') == 'true': continue
        dv = sub(d.findtext('version'))
        if not dv or '$' in dv: continue
        deps.append((sub(d.findtext('groupId')), sub(d.findtext('artifactId')), dv.strip('[]')))
    return pack, deps
def resolve(g, a, v):
    """returns (coord (g,a,v), type, deps) after following available-at."""
    mdata = fetch(url(g, a, v, 'module'))
    if mdata:
        m = json.loads(mdata); var = pick_variant(m)
        if var is not None:
            if 'available-at' in var:
                t = var['available-at']; return resolve(t['group'], t['module'], t['version'])
            deps = []
            for d in var.get('dependencies', []):
                ver = d.get('version', {})
                vv = ver.get('requires') or ver.get('strictly') or ver.get('prefers')
                if vv: deps.append((d['group'], d['module'], vv))
            files = var.get('files', [])
            typ = 'pom'
            for f in files:
                if f['name'].endswith('.aar'): typ = 'aar'
                elif f['name'].endswith('.jar'): typ = 'jar'
            return (g, a, v), typ, deps
    pack, deps = pomdeps(g, a, v)
    if pack is None: return (g, a, v), 'missing', []
    typ = {'aar': 'aar', 'pom': 'pom'}.get(pack, 'jar')
    return (g, a, v), typ, deps
def closure(seeds, pins):
    best = {}
    changed = True
    while changed:
        changed = False
        seen = {}; queue = list(seeds)
        while queue:
            g, a, v = queue.pop()
            if (g, a) in pins: v = pins[(g, a)]
            elif (g, a) in best and vkey(best[(g, a)]) > vkey(v): v = best[(g, a)]
            if (g, a, v) in seen: continue
            (rg, ra, rv), typ, deps = resolve(g, a, v)
            seen[(g, a, v)] = ((rg, ra, rv), typ)
            for k, kv in (((g, a), v), ((rg, ra), rv)):
                if k not in best or vkey(kv) > vkey(best[k]):
                    if k in best: changed = True
                    best[k] = kv
            queue.extend(deps)
    out = {}
    for (g, a, v), ((rg, ra, rv), typ) in seen.items():
        if (rg, ra) in best and best[(rg, ra)] != rv: continue
        if typ in ('pom',): continue
        out[(rg, ra)] = (rv, typ)
    return out
if __name__ == '__main__':
    seeds, pins = [], {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line: continue
        pin = line.startswith('!'); line = line.lstrip('!')
        g, a, v = line.split(':')[:3]
        seeds.append((g, a, v))
        if pin: pins[(g, a)] = v
    res = closure(seeds, pins)
    for (g, a), (v, typ) in sorted(res.items()):
        print(f"{g}:{a}:{v}:{typ}")
