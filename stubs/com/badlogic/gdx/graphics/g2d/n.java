// Stand-in for the game engine's TextureAtlas: reads the atlas text (a page image, then its regions
// with their xy and size) and cuts the regions from the page.
package com.badlogic.gdx.graphics.g2d;

import b.a.a.AssetFile;

import java.util.ArrayList;
import java.util.List;

public class n {
    private final List<b_2> regions = new ArrayList<>();

    public n(AssetFile packFile) {
        int slash = packFile.path.lastIndexOf('/');
        String dir = slash < 0 ? "" : packFile.path.substring(0, slash + 1);
        b.a.a.t.m page = null;
        b_2 region = null;
        boolean pageNext = true;
        for (String raw : packFile.readString().split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                pageNext = true;
            } else if (pageNext) {
                page = new b.a.a.t.m(b.a.a.g.e.b(dir + line));
                region = null;
                pageNext = false;
            } else if (!line.contains(":")) {
                region = new b_2(page, line);
                regions.add(region);
            } else if (region != null && (line.startsWith("xy:") || line.startsWith("size:"))) {
                String[] pair = line.substring(line.indexOf(':') + 1).split(",");
                int first = Integer.parseInt(pair[0].trim()), second = Integer.parseInt(pair[1].trim());
                if (line.startsWith("xy:")) {
                    region.x = first;
                    region.y = second;
                } else {
                    region.width = first;
                    region.height = second;
                }
            }
        }
    }

    /** The first region of that name, or null. */
    public b_2 b(String name) {
        for (b_2 region : regions) {
            if (region.name.equals(name)) return region;
        }
        return null;
    }

    /** All regions. */
    public List<b_2> o() {
        return regions;
    }

    /** A region of the atlas. */
    public static class b_2 extends o {
        public final String name;

        public b_2(b.a.a.t.m page, String name) {
            super(page, 0, 0, 0, 0);
            this.name = name;
        }
    }

    /** A sprite made from an atlas region. */
    public static class c extends l {
        public c(b_2 region) {
            super(region);
        }

        public c(c sprite) {
            super(sprite);
        }
    }
}
