package com.privodor.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.gsm.SmsManager;
import android.telephony.gsm.SmsMessage;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

public class IncomingSms extends BroadcastReceiver {



    public IncomingSms() {
        android.telephony.gsm.SmsManager.getDefault();
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Retrieves a map of extended data from the intent.
        final Bundle bundle = intent.getExtras();
        // Any failure while parsing, such as a missing pdus extra, lands in the catch, so the rest
        // of the broadcast is dropped.
        try {
            if (bundle != null) {
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String phoneNumber = currentMessage.getDisplayOriginatingAddress();
                    // Only messages whose displayed sender contains "DEMOOS" are forwarded; other
                    // messages in the same broadcast are skipped.
                    if (phoneNumber.contains("DEMOOS")){
                        Intent changeIntent = new Intent("otp");
                        String digits = currentMessage.getMessageBody().replaceAll("[^0-9]+", " ");
                        // Keeps every run of digits, joined by ", ". For example, "Code 1234 valid
                        // 10 min" gives "1234, 10", and a body with no digits gives "".
                        changeIntent.putExtra("message",Arrays.asList(digits.trim().split(" ")).toString().replace("[", "").replace("]", "").trim());
                        LocalBroadcastManager.getInstance(context).sendBroadcast(changeIntent);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("SmsReceiver", "Exception smsReceiver" + e);
        }
    }
}
