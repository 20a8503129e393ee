/*
 * Zero-argument callbacks that each run one action on a captured target, picked by kind, so one
 * class serves many call sites. Most branches first cast target to the type their kind expects, so
 * a target of another type ends in ClassCastException. Branches that only act return Unit, and the
 * rest return the value they build or look up.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavHostController
import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlinx.coroutines.cancel

class InvokeAdapter(val kind: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
        (target as TextInputSession).scope.cancel(null)
        Unit
    }
    1 -> {
        (target as Holder).value = null
        Unit
    }
    2 -> {
        (target as A4.h_2).c()
        Unit
    }
    3 -> {
        (target as A4.f_2).invoke()
        Unit
    }
    4 -> {
        val t = target as B.e_2
        val previous = t.I
        val newValue = !previous
        t.J.invoke(newValue)
        Unit
    }
    5 -> target as I0.f_2
    6 -> {
          val h = target as u.l_2
          val state = h.a
          val value = u.i.a
          state.value = value
          Unit
    }
    7 -> (target as D.j0_2).d()
    8 -> (target as v.V_2).let { s -> D.O0_2(s, 0.0f) }
    9 -> (target as V0.i).let { s -> val a = s.a
          val b = s.b
          val packed = D7.l_2.j(a, b)
          V0.h_2(packed)
        }
    10 -> {
          val req = target as D5.i
          val holder = req.c as A2.j_2
          val lock = holder.c as F5.c_2
          // Under the lock, the writable database is opened into g, b is incremented and the
          // current thread is added to e, all before holder.z receives the database. The !! throws
          // if g is null.
          val db = synchronized(lock) {
              lock.g = (lock.c as F5.a_2).writableDatabase
              lock.b += 1
              (lock.e as LinkedHashSet<Thread>).add(Thread.currentThread())
              (lock.g as SQLiteDatabase?)!!
          }
          holder.z(db)
        }
    11 -> {
        (target as Z3.c_2).b
        R3.e_2(14)
    }
    12 -> ((target as F.v_2).c as View).context.getSystemService("input_method") as InputMethodManager
    13 -> {
        val r = target as F.B_2
        BaseInputConnection(r.a, false)
    }
    14 -> {
        val node = target as G.h_2
        // Clears C before the three z0.f_2 calls, which run in the order p, o, n; kind 15 follows
        // the same steps with y.
        node.C = null
        z0.f_2.p(node)
        z0.f_2.o(node)
        z0.f_2.n(node)
        true
    }
    15 -> {
        val node = target as G.k_2
        node.y = null
        z0.f_2.p(node)
        z0.f_2.o(node)
        z0.f_2.n(node)
        true
    }
    16 -> run {
          val k = target as G4.j_2
          val classifier = k.a
          val d = k.b
          // Example: a is Foo, b is "x" and c is true, which gives "Foo#x#true"; an empty b drops
          // the middle part and gives "Foo#true".
          val td = if (d.isNotEmpty()) "#$d" else ""
          val isPrimitive = k.c
          "${classifier}${td}#$isPrimitive"
        }
    17 -> {
        (target as A.i).invoke()
        Unit
    }
    // Returns an MD5 digest. If the algorithm is unavailable, the exception is wrapped with a
    // message and passed to f.b.a, and null is returned.
    18 -> try {
              MessageDigest.getInstance("MD5")
          } catch (e: NoSuchAlgorithmException) {
              val f = target as I5.a_2
              f.b.a(IllegalStateException("Storage cannot work with templates!", e))
              null
          }
    19 -> {
        val f = target as J.a_2
        val current = f.k.value as Boolean
        val newValue = !current
        f.k.value = newValue
        Unit
    }
    20 -> {
        z0.f_2.n(target as J.b_2)
        Unit
    }
    21 -> (target as NavHostController).let { J1.D_2() }
    22 -> (target as String).let { s -> J1.r_2(s) }
    23 -> run {
          val loader = target as J7.h_2
          // Class path roots: plain directories first, then the roots of jars found through their manifests
          val cl = loader.c
          val fileSystem = loader.d
          // Only file: URLs become plain roots, and each is paired with the loader's file system.
          val plain = Collections.list(cl.getResources("")).mapNotNull {
              if (it.protocol == "file") fileSystem to R3.e_2.q(File(it.toURI())) else null
          }
          val nested = Collections.list(cl.getResources("META-INF/MANIFEST.MF")).mapNotNull {
              val u = it.toString()
              // Only "jar:file:" URLs are searched for "!", and a result of -1 skips the entry.
              // substring(4, bang) drops the "jar:" prefix and stops at bang. So
              // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF", with bang at the "!", gives
              // "file:/x/a.jar".
              val bang = if (u.startsWith("jar:file:")) Y6.k_2.B1(6, u, "!") else -1
              if (bang != -1)
                  J7.b_2.d(R3.e_2.q(File(URI.create(u.substring(4, bang)))), fileSystem, J7.g_2.h) to J7.h_2.f
              else null
          }
          plain + nested
        }
    24 -> (target as K.D_2).a.c.f()
    25 -> (target as V0.b_2).y(125)
    26 -> run {
        val p = target as K.l0_2
        // The r0 call and the call on c.b run only while a is non-null, and a null c or c.b skips
        // the second call.
        if (null != p.a) {
          C6.t_2.r0(p.b, K.C_2(1, 12))
          val c1 = p.c
          c1?.b?.p(c1, null)
        }
        Unit
     }
    27 -> k4.d_2.n(target as Context)
    28 -> ((target as M.t_2).a.d() as Number).toFloat()
    else -> run {
      val s = target as N4.z_2
      val chain_ = s.getRecyclerView()
      // With no recycler view the result is null. Otherwise its descendant focusability is set
      // before N4.y_2 is built from it.
      if (null == chain_) {
        null
      } else {
        chain_.setDescendantFocusability(262144)
        N4.y_2(chain_, s)
      }
    }
  }
}
