/*
 * Runs a hold-to-record voice note dialog. showDialog first checks microphone access by starting
 * and stopping a recording into a separate file, then builds the bottom dialog once and reuses it.
 * Pressing the record button starts a MediaRecorder writing AAC audio in an MPEG-4 container, a
 * one-second tick and a ripple animation; releasing stops all three and throws away clips under
 * three seconds. The recording tick and the playback countdown share one Runnable field on one
 * Handler, so stopTiming cancels whichever is running. Complete hands mVoicePath, which may be
 * null, to the OnCompleteRecord callback.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.FileUtil;
import com.brivivo.app.commonlib.util.L;

import java.io.File;
import java.io.IOException;

public class RecorderHelper implements View.OnTouchListener {

    public static final String TAG = "RecorderHelper";
    private boolean mPlayState;
    private MediaRecorder mp3Recorder = null;
    private File mTempFile, mVoiceFile;
    private String mVoicePath;
    /**
     * Sixty seconds in milliseconds; the recording tick stops the recorder itself once voiceLength
     * reaches it.
     */
    private static final int MAX_LENGTH = 1000 * 60;// 最大录音时长
    /**
     * Counted up in steps of 1000 by the tick, not read from the file, so it is whole seconds held
     * so far: a 2.9 s press gets two ticks (2000) and a 3.2 s press gets three (3000).
     */
    private long voiceLength;
    private Handler handler = new Handler();
    private Runnable recordRunnable;
    private TextView tvResetRecord, tvCancel, tvPosition, tvComplete;
    private ImageView btnStartRecording, btnPlayRecording, btnRipe, btnRipe1, btnRipe2;
    private OnCompleteRecord mOnCompleteRecord;
    private MediaPlayer mMediaPlayer;
    private Dialog dialog;
    private Context context;
    /**
     * Playback countdown, copied from voiceLength and lowered once per second.
     */
    private long tempLength = 0;
    /**
     * Set when the microphone check in showDialog fails; stopRecording then skips the too-short
     * toast.
     */
    private boolean isPermNeed = false;

    // 定时器
    private void timing() {
        recordRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick adds one second and shows the new total; at the 60th tick voiceLength
                // is 60000 and recording stops without waiting for the finger to lift.
                voiceLength += 1000;
                if (voiceLength >= MAX_LENGTH) {
                    tvPosition.setText(TimeUtil.getMinAndSeconds(voiceLength));
                    stopRecording();
                } else {
                    tvPosition.setText(TimeUtil.getMinAndSeconds(voiceLength));
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(recordRunnable, 1000);
    }

    // 定时器
    private void timingPlay() {
        // Starts from the recorded length, so a 5000 ms clip shows 00:04, 00:03, 00:02, 00:01, and
        // the fifth tick hits 0 and stops without updating the text.
        tempLength = voiceLength;
        recordRunnable = new Runnable() {
            @Override
            public void run() {
                tempLength -= 1000;
                if (tempLength <= 0) {
                    stopTiming();
                } else {
                    tvPosition.setText(TimeUtil.getMinAndSeconds(tempLength));
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(recordRunnable, 1000);
    }

    public void stopTiming() {
        // Nulling the field after removal lets the next timing or timingPlay call start cleanly.
        if (handler != null && recordRunnable != null) {
            handler.removeCallbacks(recordRunnable);
            recordRunnable = null;
        }
    }

    private boolean startRecording() {
        boolean isStartRecording;
        // After reset or a discarded clip the path is null, so each new take gets a fresh
        // timestamp-named file in the cache directory.
        if (TextUtils.isEmpty(mVoicePath)) {
            mVoiceFile = new File(MyApplication.getInstance().getOtherDataCachePath(), System.currentTimeMillis() + ".m4a");
            mVoicePath = mVoiceFile.getAbsolutePath();
        }
        if (startMediaRecorder(mVoicePath)) {
            voiceLength = 0;
            // Cancels any tick still queued so two runnables never add to voiceLength at once.
            stopTiming();// 防止俩次开启计时线程
            timing();
            // 开始录音，显示动画
            startAnimation();
            isStartRecording = true;

        } else {
            // 重置
            stopTiming();
            tvPosition.setText("00:00");
            voiceLength = 0;
            FileUtil.deleteSingleFile(mVoicePath);
            mVoicePath = null;
            btnStartRecording.setVisibility(View.VISIBLE);
            btnPlayRecording.setVisibility(View.GONE);
            tvResetRecord.setVisibility(View.GONE);
            isStartRecording = false;
        }
        return isStartRecording;
    }

    private boolean startMediaRecorder(String vPath) {
        boolean record = true;
        // A new recorder per call, because stopMediaRecorder releases and nulls the previous one.
        mp3Recorder = new MediaRecorder();
        try {
            // This throws a RuntimeException when the microphone cannot be opened; checkPermission
            // relies on that false return to detect missing access.
            mp3Recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        } catch (RuntimeException e) {
            L.e("setDataSource() failed");
            e.printStackTrace();
            return false;
        }
        // 设置输出格式
        mp3Recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置音频文件路径
        mp3Recorder.setOutputFile(vPath);
        // 设置音频文件编码格式
        mp3Recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //设置音频文件采样率
        mp3Recorder.setAudioSamplingRate(8000);
        //设置音频文件比特率
        mp3Recorder.setAudioEncodingBitRate(64);
        //设置声道数量
        mp3Recorder.setAudioChannels(1);
        // 准备
        try {
            // prepare and start failures also return false, so callers see one boolean whatever
            // step failed.
            mp3Recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (RuntimeException e1) {
            e1.printStackTrace();
            return false;
        }
        L.e("prepare() Success");
        // 开始
        try {
            mp3Recorder.start();
        } catch (Exception e) {
            L.e("start() failed");
            e.printStackTrace();
            return false;
        }
        L.e("start() Success");
        return record;
    }

    private void stopMediaRecorder() {
        // 已自动停止（达到最大时长）后再次松手时不重复停止
        if (mp3Recorder == null) {
            return;
        }
        try {
            // The error listener is cleared before stop so the recorder reports no further errors.
            mp3Recorder.setOnErrorListener(null);
            mp3Recorder.stop();
        } catch (RuntimeException e) {
            // stop throws a RuntimeException when no usable audio was captured, such as after a
            // very short press; the check file is deleted if it is still on disk, otherwise the
            // voice file is deleted and its reference cleared.
            if (mTempFile != null && mTempFile.exists()) {
                mTempFile.delete();
            } else {
                if (mVoiceFile != null) {
                    mVoiceFile.delete();
                }
                mVoiceFile = null;
            }
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always reached, so the recorder is released and set to null whether or not stop
            // succeeded.
            mp3Recorder.reset();
            mp3Recorder.release();
            mp3Recorder = null;
        }
    }

    /**
     * Shared by finger release and by the 60-second auto stop; it always returns true so the touch
     * listener consumes the up event.
     */
    private boolean stopRecording() {
        btnStartRecording.setPressed(false);// 松手时图片设置为未按下状态
        // 暂停录音，清除动画
        stopTiming();// 停止定时
        stopMediaRecorder();
        clearAnimation();// 清除动画
        tvPosition.setVisibility(View.VISIBLE);// 显示录音时长
        btnStartRecording.setVisibility(View.GONE);// 隐藏录制按钮
        btnPlayRecording.setVisibility(View.VISIBLE);// 显示播放按钮
        tvResetRecord.setVisibility(View.VISIBLE);// 显示重置按钮
        btnPlayRecording.setImageResource(R.drawable.ic_pause);
        // mVoiceFile is null only when stopMediaRecorder deleted it after a failed stop, and then
        // the old path is left as it was.
        if (mVoiceFile != null) {
            mVoicePath = mVoiceFile.getPath();
        }
        // Clips under 3000 ms, meaning fewer than three ticks, are deleted and the layout is put
        // back to the record state, which also covers a failed stop where voiceLength may be
        // small.
        if (voiceLength < 3000) {
            FileUtil.deleteSingleFile(mVoicePath);
            mVoicePath = null;
            btnStartRecording.setVisibility(View.VISIBLE);// 显示按钮
            btnPlayRecording.setVisibility(View.GONE);// 隐藏播放按钮
            tvResetRecord.setVisibility(View.GONE);// 隐藏重置按钮
            voiceLength = 0;
            tvPosition.setText("00:00");
            if (!isPermNeed) {
                T.showShort(context, "描述语音有效范围3-60秒");
            }
        }
        return true;
    }

    public void setOnCompleteRecord(OnCompleteRecord onCompleteRecord) {
        mOnCompleteRecord = onCompleteRecord;
    }

    public static RecorderHelper newInstance() {
        return new RecorderHelper();
    }

    /**
     * The microphone check runs on every call and writes a new check file each time; on failure
     * the dialog reference is dropped and nothing is shown.
     */
    public void showDialog(Activity activity) {
        if (!checkPermission()) {
            isPermNeed = true;
            CommonUtil.showPermissionError();
            dialog = null;
        } else {
            // context is set only here, and play and the toasts depend on it, so showDialog must
            // succeed before any of them run.
            context = activity;
            if (dialog == null || !dialog.isShowing()) {
                if (dialog == null) {
                    // The view and listeners are built once; later calls reuse the same dialog and
                    // skip show while it is already visible.
                    initDialog(activity);
                }
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * 初始化
     */
    private void initDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recorder, null);
        tvPosition = ButterKnife.findById(view, R.id.tv_record_length);// 长度
        tvResetRecord = ButterKnife.findById(view, R.id.tv_reset_record);// 重新录制
        tvCancel = ButterKnife.findById(view, R.id.tv_cancel);// 取消
        tvComplete = ButterKnife.findById(view, R.id.tv_complete);// 完成

        btnRipe = ButterKnife.findById(view, R.id.btn_ripe);
        btnRipe1 = ButterKnife.findById(view, R.id.btn_ripe1);
        btnRipe2 = ButterKnife.findById(view, R.id.btn_ripe2);
        btnStartRecording = ButterKnife.findById(view, R.id.btn_start_recording);
        btnPlayRecording = ButterKnife.findById(view, R.id.btn_play_recording);
        btnStartRecording.setOnTouchListener(this);

        btnPlayRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVocie(v);
            }
        });

        tvResetRecord.setOnClickListener(new View.OnClickListener() {// 重新录制

            @Override
            public void onClick(View v) {
                reset();
            }
        });

        // Cancel only closes the dialog and stops playback; the recorded file and mVoicePath are
        // kept.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (mPlayState) {
                    stopTiming();
                    stopPlayVoice();
                    tvPosition.setText(TimeUtil.getMinAndSeconds(voiceLength));
                }
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (TextUtils.isEmpty(mVoicePath)) {
                    T.showShort(context, "抱歉，您还未录音");
                } else {
                    if (mPlayState) {
                        stopTiming();
                        stopPlayVoice();
                        tvPosition.setText(TimeUtil.getMinAndSeconds(voiceLength));
                    }
                }
                // The callback fires even when nothing was recorded, passing a null or empty path,
                // so the receiver must check it.
                if (mOnCompleteRecord != null) {
                    mOnCompleteRecord.onCompleteRecord(mVoicePath);
                }
            }
        });

        // Gives mVoiceFile a value before the first take; startRecording replaces it once
        // mVoicePath is empty.
        mVoiceFile = new File(MyApplication.getInstance().getOtherDataCachePath(), System.currentTimeMillis() + ".m4a");
        dialog.setContentView(view);
        // Tapping outside closes the dialog directly, without the playback cleanup that the Cancel
        // button does.
        dialog.setCanceledOnTouchOutside(true);
    }

    private boolean checkPermission() {
        // Makes a real recording attempt as the access check: success is stopped at once, and on
        // failure the file is deleted.
        mTempFile = new File(MyApplication.getInstance().getOtherDataCachePath(), System.currentTimeMillis() + ".m4a");
        boolean record = true;
        if (startMediaRecorder(mTempFile.getAbsolutePath())) {
            stopMediaRecorder();
        } else {
            record = false;
            mTempFile.delete();
        }
        return record;
    }

    /**
     * Clears timer, playback and file in that order so no countdown or player still points at the
     * deleted path.
     */
    private void reset() {
        stopTiming();// 停止定时
        tvPosition.setText("00:00");
        voiceLength = 0;
        stopPlayVoice();
        FileUtil.deleteSingleFile(mVoicePath);
        mVoicePath = null;
        btnStartRecording.setVisibility(View.VISIBLE);// 显示按钮
        btnPlayRecording.setVisibility(View.GONE);// 隐藏播放按钮
        tvResetRecord.setVisibility(View.GONE);// 隐藏重置按钮
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isStartRecording = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancel and Complete are disabled while the finger is down so the dialog cannot
                // close during a take.
                tvCancel.setEnabled(false);
                tvComplete.setEnabled(false);
                // Returning false here on ACTION_DOWN tells Android this listener does not want
                // the rest of the gesture.
                isStartRecording = startRecording();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tvCancel.setEnabled(true);
                tvComplete.setEnabled(true);
                isStartRecording = stopRecording();
                break;
        }
        return isStartRecording;
    }

    // 动画
    private AnimationSet getNewAnimationSet(long time) {
        // Passing true makes the scale and alpha parts share one interpolator.
        AnimationSet as = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(0.6f, 1.5f, 0.6f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The ripple period is three times the argument, so startAnimation's 600, 400 and 300 give
        // periods of 1800, 1200 and 900 ms, which staggers the three rings.
        sa.setDuration(3 * time);
        sa.setRepeatCount(Animation.INFINITE);
        AlphaAnimation aniAlp = new AlphaAnimation(1f, 0.1f);
        aniAlp.setRepeatCount(Animation.INFINITE);
        // Setting the duration on the set also applies it to the alpha fade, which has no duration
        // of its own.
        as.setDuration(3 * time);
        as.addAnimation(sa);
        as.addAnimation(aniAlp);
        return as;
    }

    // 播放或者暂停语音
    public void playVocie(View view) {
        // A second tap while playing stops both the countdown and the player, giving a play and
        // stop toggle.
        if (mPlayState) {
            stopTiming();
            stopPlayVoice();
        } else {
            // 开始播放语音
            if (!TextUtils.isEmpty(mVoicePath) && mVoiceFile.exists()) {
                timingPlay();
                play(mVoicePath);
            }
        }
    }

    /**
     * 清除动画
     */
    private void clearAnimation() {
        btnRipe.clearAnimation();
        btnRipe1.clearAnimation();
        btnRipe2.clearAnimation();
        btnRipe.setVisibility(View.INVISIBLE);
        btnRipe1.setVisibility(View.INVISIBLE);
        btnRipe2.setVisibility(View.INVISIBLE);
    }

    /**
     * 开启动画
     */
    private void startAnimation() {
        btnRipe.setVisibility(View.VISIBLE);
        btnRipe1.setVisibility(View.VISIBLE);
        btnRipe2.setVisibility(View.VISIBLE);
        btnRipe.startAnimation(getNewAnimationSet(600));
        btnRipe1.startAnimation(getNewAnimationSet(400));
        btnRipe2.startAnimation(getNewAnimationSet(300));
    }

    public void stopPlayVoice() {
        if (mMediaPlayer != null) {
            try {
                // stop throws IllegalStateException if the player never started, which is caught
                // so reset and release still happen.
                mMediaPlayer.stop();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPlayState = false;
        // ic_pause is the icon shown while idle, and ic_playing while a clip plays.
        btnPlayRecording.setImageResource(R.drawable.ic_pause);
    }

    //播放
    private void play(String filePath) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to index 20 without showing the system volume UI.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        if (!mPlayState) {
            try {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(filePath);
                // prepare is synchronous, so the file is fully opened before start is called.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                mPlayState = true;
                btnPlayRecording.setImageResource(R.drawable.ic_playing);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback ends on its own, the player is released and the label goes
                        // back to the full clip length that the countdown had been lowering.
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        mPlayState = false;
                        btnPlayRecording.setImageResource(R.drawable.ic_pause);
                        tvPosition.setText(TimeUtil.getMinAndSeconds(voiceLength));
                    }
                });
            } catch (Exception e) {
                // On any setup error the countdown started by playVocie is cancelled, so the label
                // stops moving.
                T.showShort(context, "播放失败");
                stopTiming();
                e.printStackTrace();
            }
        } else {
            // While playing, this branch stops the player and resets the state and icon, but
            // leaves the player object in place.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mPlayState = false;
                    mMediaPlayer.stop();
                    btnPlayRecording.setImageResource(R.drawable.ic_pause);
                } else {
                    mPlayState = false;
                    btnPlayRecording.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    }

    /**
     * Receives the kept recording path, or null or empty when Complete was tapped before any clip
     * was kept.
     */
    public interface OnCompleteRecord {
        void onCompleteRecord(String path);
    }

}
