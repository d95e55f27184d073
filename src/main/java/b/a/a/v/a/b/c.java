/*
 * Holds an f value. a(f) stores it and, when it is non-null, copies six of its values into
 * inherited setters. a(tint) returns a copy made by the copy constructor, with the f rebuilt from
 * the current one plus the tint.
 */
package b.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.f;

public class c extends a_2 implements g {
    private f h;

    public c() {
        
    }

    public c(c actor) {
        super(actor);
        h = actor.h;
    }

    public c(f region) {
        a(region);
    }

    public c a(b.a.a.t.b_2 tint) {
        c copy = new c(this);
        copy.h = new f(copy.h(), tint);
        return copy;
    }

    public void a(f region) {
        this.h = region;
        if (region != null) {
            f(region.j());
            a(region.i());
            c(region.f());
            d(region.e());
            e(region.c());
            b(region.d());
        }
    }

    public f h() {
        return h;
    }
}
