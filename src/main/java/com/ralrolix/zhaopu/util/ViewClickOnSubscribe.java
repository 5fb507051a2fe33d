/*
 * Turns clicks on one View into an RxJava Observable. Subscribing installs a click listener that
 * emits the view, and disposing the subscription removes the listener.
 */
package com.ralrolix.zhaopu.util;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {

    private View view;
    public ViewClickOnSubscribe(View view) {
        this.view = Objects.requireNonNull(view);
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) {
        // A view keeps one click listener, so a later subscription replaces this one.
        view.setOnClickListener(view -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(view);

            }
        });
        emitter.setCancellable(() -> view.setOnClickListener(null));
    }
}
