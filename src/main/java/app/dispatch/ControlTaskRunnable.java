package app.dispatch;

import android.util.Range;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Bundled-task runnable. Kind 9 and above, and negative values, reach the default branch.
 */
public final class ControlTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((d0.f2_2.c_2) target).a();
                break;
            case 1: {
                a0.b_2 builder = (a0.b_2) target;
                d0.i1_2.a_2 callback = (d0.i1_2.a_2) argument;
                Objects.requireNonNull(builder);
                callback.a(builder);
                break;
            }
            case 2: {
                a0.r1_2.h_2 callback = (a0.r1_2.h_2) target;
                a0.r1_2.g argument = (a0.r1_2.g) this.argument;
                Range<Integer> range = a0.r1_2.o;
                callback.a(argument);
                break;
            }
            case 3: {
                z0.y_2.b_2 owner = (z0.y_2.b_2) target;
                ((r3.b_2.a_2) argument).b(owner.b);
                break;
            }
            case 4: {
                b5.b_2.c_2 policy = (b5.b_2.c_2) target;
                b5.k_2 violation = (b5.k_2) argument;
                final b5.b_2 defaultPolicy = b5.b_2.a;
                ga.c_2.p(policy, "$policy");
                ga.c_2.p(violation, "$violation");
                policy.b.a();
                break;
            }
            case 5: {
                uc.l_2.a_2 callback = (uc.l_2.a_2) target;
                String events = (String) argument;
                uc.l_2 owner = callback.b;
                final int sdkVersion = oe.h0_2.a;
                owner.q0(events);
                break;
            }
            case 6: {
                rd.f0_2 controller = (rd.f0_2) target;
                xc.x_2 argument = (xc.x_2) this.argument;
                // l2 takes the new argument only while e2 is null. Otherwise it gets a new
                // xc.x_2.b_2 built from -9223372036854775807L, which is Long.MIN_VALUE + 1.
                controller.l2 = controller.e2 == null ? argument : new xc.x_2.b_2(-9223372036854775807L);
                controller.m2 = argument.i();
                // n2 is true only when s2 is false and argument.i() equals that same constant. o2
                // then becomes 7 if n2 is true, else 1.
                controller.n2 = !controller.s2 && argument.i() == -9223372036854775807L;
                controller.o2 = controller.n2 ? 7 : 1;
                ((rd.g0_2) controller.T1).z(controller.m2, argument.d(), controller.n2);
                // y() runs only when i2 is false.
                if (!controller.i2) {
                    controller.y();
                    break;
                }
                break;
            }
            case 7: {
                Map.Entry entry = (Map.Entry) target;
                bl.a_2 event = (bl.a_2) argument;
                ((bl.b_2) entry.getKey()).a(event);
                break;
            }
            case 8: {
                el.q_2 task = (el.q_2) target;
                el.e0_2 listener = (el.e0_2) argument;
                el.l_2 registry = task.h;
                Objects.requireNonNull(registry);
                el.d0_2 key = listener.a;
                // A listener whose key has no bucket is ignored.
                el.l_2.b_2 bucket = (el.l_2.b_2) registry.b.get(key);
                boolean empty = false;
                if (bucket != null) {
                    bucket.a.remove(listener);
                    empty = bucket.a.isEmpty();
                }
                // The query is torn down in store only when the last listener for key has been
                // removed.
                if (empty) {
                    registry.b.remove(key);

                    el.h0_2 store = registry.a;
                    store.g("stopListening");
                    el.f0_2 targetData = (el.f0_2) store.c.get(key);
                    boolean prerequisitesMet = true;
                    // Checks that store.c held the key before its target id is read.
                    q1.n0_2.z(targetData == null ? false : prerequisitesMet, "Trying to stop listening to a query not found");
                    store.c.remove(key);
                    int targetId = targetData.b;
                    List targetIds = (List) store.d.get(targetId);
                    targetIds.remove(key);
                    // The target is released remotely and locally only once no key maps to that
                    // target id.
                    if (targetIds.isEmpty()) {
                        gl.o_2 remote = store.a;
                        remote.a.H3("Release target", new gl.m_2(remote, targetId));

                        store.b.k(targetId);
                        store.l(targetId, np.b1_2.e);
                    }
                }
                break;
            }
            default: {
                kl.r_2 channel = (kl.r_2) target;
                np.m0_2 argument = (np.m0_2) this.argument;

                Objects.requireNonNull(channel);

                // Resets the channel, then queues CameraTaskRunnable kind 8 on channel.b, which
                // calls L4() and replaces channel.a.
                s2.c_2.d(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                channel.a();
                channel.b.c(new CameraTaskRunnable(channel, argument, 8));
                break;
            }

        }
    }

    public ControlTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
