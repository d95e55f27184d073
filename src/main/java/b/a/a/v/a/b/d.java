/*
 * Holds an l value, and a(l) stores it and copies two of its values, so the value must not be
 * null. a(tint) copies it, keeping the n.c subtype, then tints it, sizes it from d() and c(), and
 * returns a new d carrying four inherited values.
 */
package b.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;

public class d extends a_2 implements g {
    private l h;

    public d() {
        
    }

    public d(l region) {
        a(region);
    }

    public d a(b.a.a.t.b_2 tint) {
        l region = this.h;
        if (region instanceof n.c) {
            region = new n.c((n.c)region);
        } else {
            region = new l(region);
        }
        region.a(tint);
        region.d(d(), c());
        d newActor = new d(region);
        newActor.b(f());
        newActor.d(a());
        newActor.c(e());
        newActor.e(b());
        return newActor;
    }

    public void a(l region) {
        this.h = region;
        f(region.j());
        a(region.f());
    }
}
