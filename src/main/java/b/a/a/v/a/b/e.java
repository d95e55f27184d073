/*
 * Holds an o value, and a(o) stores it and, when it is non-null, copies two of its values. a(tint)
 * builds an l from it, an n.c when it is an n.b_2, then tints and sizes it. It returns a new d
 * rather than an e and copies four inherited values across.
 */
package b.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.g2d.o;

public class e extends a_2 implements g {
    private o h;

    public e() {
        
    }

    public e(e actor) {
        super(actor);
        a(actor.h);
    }

    public e(o patch) {
        a(patch);
    }

    public b_2 a(b.a.a.t.b_2 tint) {
        o patch = this.h;
        l region;
        if (patch instanceof n.b_2) {
            region = new n.c((n.b_2)patch);
        } else {
            region = new l(patch);
        }
        region.a(tint);
        region.d(d(), c());
        a_2 newActor = new d(region);
        newActor.b(f());
        newActor.d(a());
        newActor.c(e());
        newActor.e(b());
        return newActor;
    }

    public void a(o patch) {
        this.h = patch;
        if (patch != null) {
            f(patch.b());
            a(patch.a());
        }
    }
}
