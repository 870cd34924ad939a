/*
 * Records one video clip from the camera view, shows a ticking mm:ss label and hands the finished
 * file to PlayerActivity. onCreate wires the layout, three buttons and a timer built from a
 * builder whose callback is this activity. The capture button toggles on the recording flag: the
 * first tap starts capture and the second calls finishAndPlay. The timer calls back into Q0, q1
 * and T1, and q1 also ends through finishAndPlay, so both paths share one stop, launch and finish
 * sequence that reads the outputFile set when capture starts.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privodor.app.R;
import com.wonderkiln.camerakit.CameraView;

import d.p.a.g_2;
import d.p.a.q_2;

import i.b.c.i_2;

import io.github.krtkush.lineartimer.LinearTimerView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VideoRecorderActivity extends i_2 implements k.a.a.a.c.f {


    public CameraView cameraView;
    public k.a.a.a.c timer;
    public TextView timeText;
    /**
     * True between a successful capture start and finishAndPlay; it picks the capture button's
     * branch and decides whether onDestroy calls timer.b().
     */
    public boolean recording =false;
    public ImageView pictureButton;
    /**
     * Null until the first capture tap succeeds; finishAndPlay dereferences it, so it must only
     * run after a capture has started.
     */
    public File outputFile = null;
    public ImageView flashButton;
    public ImageView rotateButton;
    public boolean flashOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);


        cameraView = (CameraView) findViewById(R.id.camera);
        LinearTimerView progressBar = (LinearTimerView) findViewById(R.id.linearTimer);
        timeText = (TextView) findViewById(R.id.time);
        pictureButton = (ImageView) findViewById(R.id.picture);

        // e() is guarded by J only here; onStart, onResume and the permission callback call it
        // again without that check.
        if (!cameraView.J) {
            cameraView.e();
        }

        flashButton = (ImageView) findViewById(R.id.camera_flash);
        rotateButton = (ImageView) findViewById(R.id.camera_rotate);


        k.a.a.a.c.b builder =new k.a.a.a.c.b();
        builder.a = progressBar;
        // Builder values are 30*1000 = 30000, 3 and 1000, and this activity is the callback, which
        // is how Q0, q1 and T1 get invoked.
        builder.c = 30*1000;
        builder.d =3;
        builder.e =1000;
        builder.b = this;
        timer = new k.a.a.a.c(builder,null);

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.f();
                // After switching with f(), a facing of 1 resets the horizontal scale to 1.
                if(cameraView.getFacing() ==1){
                    cameraView.setScaleX(1);
                }

                cameraView.getCameraProperties();
            }
        });

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flashOn tracks the last value sent: 3 when turned on, 0 when turned off.
                if(flashOn){
                    flashOn = false;
                    cameraView.setFlash(0);

                }else {
                    flashOn = true;
                    cameraView.setFlash(3);
                }
            }
        });



        pictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!recording){
                    recording =true;
                    File filesDir = getApplicationContext().getExternalFilesDir(null);
                    // Example: at 1700000000000 ms the file is 1700000000000.mp4 inside the
                    // external files directory, or that bare name alone if the directory is null.
                    String attachmentName = System.currentTimeMillis()+".mp4";
                    String dest = (filesDir==null?"":filesDir.getAbsolutePath()+"/")+attachmentName;
                    outputFile =new File(dest);

                    // Start video capture directly on the camera implementation
                    g_2 cameraImpl = cameraView.H;
                    q_2 videoCallback = new q_2(cameraView,null);
                    d.p.a.a camera = (d.p.a.a) cameraImpl;
                    // Capture starts under the lock on camera.x; if q returns false or anything
                    // throws, s() runs, recording is cleared and the tap returns before the
                    // buttons are hidden or the timer touched, so the next tap tries again.
                    synchronized (camera.x) {
                        try {
                            if (camera.q(outputFile, 0)) {
                                camera.j.start();
                                camera.l = true;
                                camera.w = videoCallback;
                            } else {
                                camera.s();
                                recording = false;
                                return;
                            }
                        } catch (Exception e) {
                            camera.s();
                            recording = false;
                            return;
                        }
                    }

                    flashButton.setVisibility(View.GONE);
                    rotateButton.setVisibility(View.GONE);


                    // A failure here is only logged; the capture already started keeps running.
                    try {
                        timer.d();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }
                else {
                    finishAndPlay();

                    flashButton.setVisibility(View.VISIBLE);
                    rotateButton.setVisibility(View.VISIBLE);
                }

            }


        });




    }



    @Override
    public void onDestroy() {
        if (recording) {
            recording = false;
            timer.b();
        }
        // Both teardown steps are guarded by flags, so a screen destroyed while idle or with J
        // unset skips them.
        if(cameraView.J){
            cameraView.J =false;
            cameraView.H.i();
        }
        super.onDestroy();
    }

    @Override
    public void Q0(long l) {
        // Example: l = 45000 gives 0 minutes and 45 seconds, shown as 00:45.
        String format = String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(l),
                TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toHours(l)));
        timeText.setText(format);


    }

    @Override
    public void q1() {
        finishAndPlay();

        timer.c();


    }

    public final void finishAndPlay(){
        // Clearing the flag first makes the onDestroy that finish() later triggers skip its own
        // timer.b() call.
        recording =false;

        cameraView.H.j();
        timer.b();
        Log.w("filea",""+outputFile.getAbsolutePath());


        Intent intent = new Intent(VideoRecorderActivity.this,PlayerActivity.class);
        intent.putExtra("filepath",outputFile.getAbsolutePath());
        startActivity(intent);
        // Finishing after startActivity drops the recorder from the back stack, so back from the
        // player does not return here.
        finish();


    }

    @Override
    public void T1() {
        timeText.setText("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraView.e();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.e();
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraView.e();
    }
}
