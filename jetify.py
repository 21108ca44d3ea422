"""Called by android-res.sh. SmartRefreshLayout 2.x is published for the old Android support
library (apps build it through Jetifier): point its class references at the AndroidX classes by
rewriting the constant pools of the unpacked class files, as the Android build's Jetifier does."""
import os
import struct
import sys

MAP = {"android/support/annotation/": "androidx/annotation/",
       "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
       "android/support/v4/view/": "androidx/core/view/",
       "android/support/v4/app/": "androidx/fragment/app/",
       "android/support/v4/content/": "androidx/core/content/",
       "android/support/v4/widget/": "androidx/core/widget/",
       "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
       "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
       "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout"}
# constant-pool entry sizes after the tag byte (Utf8, tag 1, is length-prefixed)
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(b):
    count = struct.unpack(">H", b[8:10])[0]
    out, i, k = bytearray(b[:10]), 10, 1
    while k < count:
        tag = b[i]
        if tag == 1:
            length = struct.unpack(">H", b[i + 1:i + 3])[0]
            s = b[i + 3:i + 3 + length].decode("latin-1")
            for old in sorted(MAP, key=len, reverse=True):
                s = s.replace(old, MAP[old])
            e = s.encode("latin-1")
            out += bytes([1]) + struct.pack(">H", len(e)) + e
            i += 3 + length
        else:
            out += b[i:i + 1 + SIZE[tag]]
            i += 1 + SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + b[i:])


for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        path = os.path.join(folder, name)
        data = open(path, "rb").read()
        if name.endswith(".class") and b"android/support/" in data:
            open(path, "wb").write(jetify(data))
