/*
 * Hosts the auth verification dialog: onCreate shows it, and the dismiss listener finishes the
 * activity, so the activity lives only as long as the dialog.
 */
package com.lorridor.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorridor.ui.widget.dialog.AuthVerifyDialog;

public class PushDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthVerifyDialog dialog = AuthVerifyDialog.getInstance(this);
        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.show();
    }

    final void onDialogDismissed(DialogInterface dialogInterface) {
        finish();
    }
}
