/*
 * Supplies RxJava schedulers for computation, I/O and main-thread work behind one interface.
 */
package com.welronex.mobile.android.data.scheduler;

import io.reactivex.Scheduler;

public interface BaseSchedulersProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler mainThread();
}
