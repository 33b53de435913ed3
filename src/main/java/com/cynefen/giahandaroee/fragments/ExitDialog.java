/*
 * Shows a title-less, cancelable exit prompt with two choices. Both choices close the dialog and
 * then call exit() on the ExitApp listener. The rate choice first opens the app rating through
 * Utilities. Views are bound in onCreate before eventClicks attaches listeners, and eventClicks
 * relies on that order.
 */
package com.cynefen.giahandaroee.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.others.ExitApp;
import com.cynefen.giahandaroee.others.Utilities;

public class ExitDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.lTxtExitDialog)
    LinearLayout lTxtExit;
    @BindView(R.id.lTxtRateDialog)
    LinearLayout lTxtRateUs;
    /**
     * May be null. Each click path checks it before calling exit(), so the dialog still closes
     * when no listener is given.
     */
    private ExitApp listener;

    public ExitDialog(@NonNull Context context, ExitApp listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_exit_dialog);

        ButterKnife.bind(this);
        setCancelable(true);
        eventClicks();
        setupBannerAd();

    }

    private void eventClicks() {

        lTxtExit.setOnClickListener(this);
        lTxtRateUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lTxtExitDialog:
                // cancel() runs before exit(), so the dialog is dismissed before the listener
                // acts.
                cancel();
                if (listener != null)
                    listener.exit();
                break;
            case R.id.lTxtRateDialog:
                Utilities.openAppRating(getContext());
                cancel();
                if (listener != null)
                    listener.exit();
                break;
        }
    }


    private void setupBannerAd() {

    }
}
