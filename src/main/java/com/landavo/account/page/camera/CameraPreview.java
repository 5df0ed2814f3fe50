/*
 * Shows a live camera2 preview in a SurfaceView, turns two-finger pinches into digital zoom, and
 * turns one still JPEG into a cropped image file whose path goes to a callback. surfaceCreated
 * picks a camera, records flash support and opens it. The open callback builds the session in
 * createPreviewSession, which sizes the view, makes an ImageReader and starts a repeating preview
 * request. takePicture stops that repeat, captures into the reader and closes the device 200 ms
 * after completion, while the reader's listener passes the JPEG bytes to saveImage. zoomLevel is
 * shared: touch handling turns it into a sensor crop, and saveImage repeats the same center crop
 * on the decoded bitmap before trimming it to the size from setUiSize.
 */
package com.landavo.account.page.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.ImageUtils;
import app.util.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ValueCallback;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Passed as the tag of every Logger call in this class.
     */
    public String logTag = " ";

    public CameraManager cameraManager;
    public CameraDevice cameraDevice;
    public String cameraId;

    /**
     * Set only through setUiSize and read only by saveImage, as the aspect ratio the saved image
     * is trimmed to.
     */
    public int uiWidth, uiHeight;

    public float maxZoom = 0f;
    /**
     * Minimum change in finger spacing, in view pixels, before one zoom step is applied; derived
     * from the view height in createPreviewSession.
     */
    public float zoomThreshold = 0f; // 缩放灵敏度
    /**
     * Kept between 1 and maxZoom by onTouchEvent; 1 means the full sensor frame.
     */
    public float zoomLevel = 1f;
    public float lastPinchDistance = 0f;
    /**
     * Sensor active array; setZoom and the session start compute crop rectangles from its width
     * and height, placed from 0,0.
     */
    public Rect activeArrayRect;

    public CameraCaptureSession captureSession;
    public ImageReader imageReader;
    public CaptureRequest.Builder requestBuilder;
    /**
     * The preview size with width and height swapped, read by onMeasure; 0 means no size is known
     * yet and the view takes its measure spec as is.
     */
    public int contentWidth = 0;
    public int contentHeight = 0;
    public Size previewSize = new Size(0, 0);
    /**
     * Handler for the reader listeners; while it is null, the listener runs on the Looper of the
     * thread that registered it.
     */
    public Handler handler;

    public boolean flashAvailable = false;
    public boolean flashOn = false;
    /**
     * Receives the path of the saved JPEG from saveImage.
     */
    public ValueCallback backListener;


    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets the surface lifecycle drive the camera: creation opens it, size changes set the
        // preview size, destruction closes it.
        getHolder().addCallback(this);
    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Without permission this returns before cameraManager and cameraId are set, so
        // openCamera, surfaceChanged and setFlashOn all return early afterwards.
        if (!checkCameraPermission())return;
        Logger.logWarning(logTag,"surfaceCreated >>");
        // 初始化 CameraManager
        cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);

        // 获取可用的摄像头列表
        try {
            // Only the first listed ID is used; lens facing is not checked.
            String[] cameraOptions = cameraManager.getCameraIdList();
            if (cameraOptions.length > 0){
                cameraId = cameraOptions[0];
            }
            // 获取摄像头特性信息
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

            // 检查是否有闪光灯可用
            Boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            // A null flag from the characteristics counts as no flash.
            if (isFlashAvailable != null && isFlashAvailable) {
                flashAvailable = true;
            } else {
                flashAvailable = false;
            }

            // Opening is asynchronous; the session is built later in cameraStateCallback.onOpened.
            openCamera();
        } catch (CameraAccessException e) {
            // Access failures are rethrown unchecked, so they reach the surface callback's caller.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        Logger.logWarning(logTag,"surfaceChanged >> "+width+"/"+height);
        // No camera was chosen, either because permission was missing or the list was empty, so
        // there is nothing to size.
        if (TextUtils.isEmpty(cameraId))return;
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputSizes = configMap.getOutputSizes(ImageFormat.JPEG);
            previewSize = getBestSize();
            // Falls back to the first JPEG output size when no preview size covers the measured
            // view.
            if (previewSize == null){previewSize = outputSizes[0];};
            Logger.logWarning(logTag,"createCameraPreviewSession >>"+previewSize.getWidth()+"/"+previewSize.getHeight());
            // A reader is made here only while none exists. Once createPreviewSession has built the
            // capture session with its reader, that reader stays, since takePicture targets it.
            if (imageReader == null) {
                imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);

                imageReader.setOnImageAvailableListener(
                        reader -> onCaptureImageAvailable(reader),
                        handler);
            }


            // setPreviewSize sets the holder to the swapped size; the next line runs after it, so
            // the holder ends with the unswapped size while onMeasure keeps the swapped content
            // size.
            setPreviewSize(previewSize.getWidth(),previewSize.getHeight());
            // 根据预览设置view大小
            getHolder().setFixedSize(previewSize.getWidth(),previewSize.getHeight());
        } catch (Exception e) {
        }
    }


    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        closeCamera();
    }

    public void openCamera(){
        Logger.logWarning(logTag,"openCamera >>");
        if (!checkCameraPermission()) {
            return;
        }
        if (TextUtils.isEmpty(cameraId))return;
        if (cameraManager == null)return;
        try {
            // With a null handler the state callbacks arrive on the Looper of the calling thread.
            cameraManager.openCamera(cameraId, cameraStateCallback, null);
        } catch (CameraAccessException ignored) {
        }
    }

    /**
     * Same path as openCamera, with the same permission, ID and manager checks.
     */
    public void reopenCamera(){
        openCamera();
    }

    /**
     * onOpened stores the device before building the session, since createPreviewSession and
     * takePicture read cameraDevice; onDisconnected only logs.
     */
    public CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            Logger.logWarning(logTag,"onOpened >>");
            cameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            Logger.logWarning(logTag,"onDisconnected >>");
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
        }
    };

    /**
     * Returns the first SurfaceTexture output size whose width and height both reach the view's
     * measured width and height, in the order the map lists them, or null if none does. With a
     * 1080x1920 view, 1920x1080 is skipped because 1080 is less than 1920, and 4000x3000 is
     * accepted. Before layout the measured size is 0x0, so the first listed size matches.
     */
    private Size getBestSize() {
        if (TextUtils.isEmpty(cameraId))return null;
        if (cameraManager == null)return null;
        CameraCharacteristics characteristics = null;
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException ex) {
            ex.printStackTrace();
        }

        int phone_width = getMeasuredWidth();//手机屏幕宽
        int phone_height = getMeasuredHeight();//手机屏幕高
        StringBuilder sb_t = new StringBuilder();
        sb_t.append("phone_width = ");
        sb_t.append(phone_width);
        sb_t.append(", phone_height = ");
        sb_t.append(phone_height);
        List<Size> sizes = new ArrayList<Size>(Arrays.asList(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class)));
        double ratio;
        int height;
        for (Size option : sizes) {
            StringBuilder sb = new StringBuilder();
            sb.append("width = ");
            sb.append(option.getWidth());
            sb.append(", height = ");
            sb.append(option.getHeight());
            // ratio and height only feed the log strings; the match test below uses the raw
            // dimensions.
            ratio = (double) option.getHeight() / option.getWidth();
            sb.append("ratio = ");
            sb.append(ratio);
            sb.append(", height = ");
            height = (int) (phone_width / ratio);//将预览的图片按照手机的宽做等比缩放
            sb.append(height);
            if (option.getHeight()>=phone_height && option.getWidth()>=phone_width){
                return option;
            }
        }
        return null;
    }


    /**
     * Crops a centered window of 1/level of the active array and restarts the repeating request
     * with it. For a 4000x3000 array at level 2, the crop is 2000x1500 at (1000,750). It edits the
     * shared requestBuilder, so the request keeps the targets and flash settings of whichever
     * builder was built last.
     */
    private void setZoom(float level) throws CameraAccessException {
        int cropWidth = (int) (activeArrayRect.width() * (1 / level));
        int cropHeight = (int) (activeArrayRect.height() * (1 / level));
        int cropX = (activeArrayRect.width() - cropWidth) / 2;
        int cropY = (activeArrayRect.height() - cropHeight) / 2;
        Rect zoomRect = new Rect(cropX, cropY, cropX + cropWidth, cropY + cropHeight);
        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        captureSession.setRepeatingRequest(requestBuilder.build(), null,null);
    }

    /**
     * Does nothing until both a device and a session exist. After a capture the device is closed,
     * so a further call returns early until the camera is opened again, for example through
     * reopenCamera.
     */
    public void takePicture(boolean isFlash) {
        try {
            if (cameraDevice == null || captureSession == null)return;
            // 这是拍摄静止图像的第一步。
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader surface is targeted, so the preview gets no frame from this request;
            // the reader must already be among the session outputs set up in createPreviewSession.
            requestBuilder.addTarget(imageReader.getSurface());
            // 自动对焦
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            if (isFlash) {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                // Torch mode keeps the flash lit for the whole capture instead of firing it once.
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }
            // 停止预览
            captureSession.stopRepeating();
            // 拍照
            captureSession.capture(requestBuilder.build(),
                    new CameraCaptureSession.CaptureCallback() {
                        @Override
                        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                            // 拍摄完成后延迟关闭相机
                            postDelayed(this::onCaptureDone, 200);
                        }

                        public final void onCaptureDone() {
                            closeCamera();
                        }
                    },
                    null);
        } catch (CameraAccessException | IllegalStateException e) {
            // IllegalStateException covers a session that was closed between the null check and
            // these calls.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the JPEG, rotates it 90 degrees, center-crops it by zoomLevel, because the still
     * request carries no crop region, then trims it to the UI aspect ratio and saves it. Example:
     * a 4000x3000 JPEG at zoom 2 is cropped to 2000x1500 at (1000,750), and rotation makes it
     * 1500x2000.
     */
    public void saveImage(byte[] data) {
        Logger.logWarning(logTag,"saveImage >>");
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        int cropWidth = (int) (bitmap.getWidth() / zoomLevel);
        int cropHeight = (int) (bitmap.getHeight() / zoomLevel);
        int x = (bitmap.getWidth() - cropWidth) / 2;
        int y = (bitmap.getHeight() - cropHeight) / 2;
        // The crop rectangle is in source coordinates before rotation, so the result has width and
        // height swapped.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight, matrix, true);
        bitmap.recycle(); // Recycle the original bitmap

        // Crop the image to match UI aspect ratio
        int originalWidth = rotatedBitmap.getWidth();
        int originalHeight = rotatedBitmap.getHeight();

        Logger.logWarning(logTag,"saveImage 1>>"+originalWidth+"/"+originalHeight);
        Logger.logWarning(logTag,"saveImage 2>>"+uiWidth+"/"+uiHeight);

        float aspectRatio = (float) uiWidth / uiHeight;
        float imageAspectRatio = (float) originalWidth / originalHeight;

        int newWidth = originalWidth;
        int newHeight = originalHeight;
        int xOffset;
        int yOffset;
        // Keeps the full dimension on the side that already matches and trims the other evenly
        // from both ends. With UI 1080x1920 (0.5625) and image 1500x2000 (0.75), the else branch
        // gives excess 1500 - 2000*0.5625 = 375, xOffset 187 and a 1125x2000 result.
        if (aspectRatio > imageAspectRatio) {
            // Trim top and bottom
            int excess = (int) (originalHeight - originalWidth / aspectRatio);
            yOffset = excess / 2;
            xOffset = 0;
            newHeight -= excess;
        } else {
            // Trim left and right
            int excess = (int) (originalWidth - originalHeight * aspectRatio);
            xOffset = excess / 2;
            newWidth -= excess;
            yOffset = 0;
        }
        Bitmap croppedBitmap = Bitmap.createBitmap(rotatedBitmap, xOffset, yOffset, newWidth, newHeight, null, true);
        rotatedBitmap.recycle();

        String filePath = ImageUtils.saveJpgToCacheDir(getContext(),croppedBitmap,"photoimg","phototm.jpg");
        // The callback gets whatever path ImageUtils returned, once per saved image.
        if (backListener!=null)backListener.onResult(filePath);

    }

    /**
     * Closing the device also ends its capture session; the session reference is cleared so that
     * takePicture and onTouchEvent stop using it.
     */
    public void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            captureSession = null;
        }
    }

    /**
     * Runs on every camera open and on every flash change, each time making a new ImageReader and
     * a new session. zoomThreshold is view height / maxZoom / 10: a 2000 px view with maxZoom 4
     * gives a 50 px step threshold.
     */
    public final void createPreviewSession() {
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            if (maxZoom <= 0) {
                maxZoom = 1.0f;
            }
            // A new session shows the full frame, so the zoom that saveImage repeats starts at 1 too.
            zoomLevel = 1f;
            zoomThreshold = getHeight() / maxZoom / 10;

            activeArrayRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            Size[] outputSizes = map.getOutputSizes(ImageFormat.JPEG);
            previewSize = getBestSize();
            if (previewSize == null){previewSize = outputSizes[0];};
            Logger.logWarning(logTag,"createCameraPreviewSession >>"+previewSize.getWidth()+"/"+previewSize.getHeight());
            // Replaces any reader made in surfaceChanged, so still captures end in
            // onPreviewImageAvailable; two buffers are allowed, and each handler closes its image
            // to free one.
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);

            imageReader.setOnImageAvailableListener(
                    reader -> onPreviewImageAvailable(reader),
                    handler);

            // 根据预览设置view大小
            setPreviewSize(previewSize.getWidth(),previewSize.getHeight());
            getHolder().setFixedSize(previewSize.getWidth(),previewSize.getHeight());

            Surface previewSurface = getHolder().getSurface();
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Flash keys are set only when the camera reports a flash; torch mode lights it
            // throughout the preview.
            if (flashAvailable) {
                if (flashOn){
                    // 开启闪光灯
                    requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                }
                else {
                    // 关闭闪光灯
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                }
            }
            // The repeating preview request targets only the view surface, so the reader gets
            // frames only from takePicture.
            requestBuilder.addTarget(previewSurface);

            // Both surfaces must be listed when the session is created, since a request may only
            // target surfaces the session was configured with.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The device may have been closed while the session was being configured.
                    if (null == cameraDevice) {
                        return;
                    }
                    // 一旦会话配置完成，就可以显示预览界面
                    captureSession = session;
                    try {
                        // 设置实时预览的重复捕获请求
                        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(0, 0, activeArrayRect.width(), activeArrayRect.height()));
                        CaptureRequest previewRequest = requestBuilder.build();
                        captureSession.setRepeatingRequest(previewRequest, null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Euclidean distance between pointers 0 and 1; the event must hold at least two pointers.
     */
    public final float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Shows a short toast and returns false when camera permission is not granted; it does not
     * request the permission.
     */
    public boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有相机权限，则可以在这里处理相应的操作，比如提示用户获取相机权限等
            Toast.makeText(getContext(),"没有权限",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * A JPEG Image carries its whole compressed file in plane 0, so those bytes are copied out and
     * decoded by saveImage; the image is closed afterwards so the reader can deliver more.
     */
    public final void onPreviewImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        saveImage(data);
        image.close();
    }

    /**
     * Same steps as onPreviewImageAvailable, for a reader made in surfaceChanged when none
     * existed.
     */
    public final void onCaptureImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        saveImage(data);
        image.close();
    }

    /**
     * Stores the size with width and height swapped, then re-measures and redraws the view. Zero
     * is allowed and makes onMeasure use its measure spec unchanged; negatives throw.
     */
    public void setPreviewSize(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width or height can not be negative.");
        }
        contentWidth = height;
        contentHeight = width;
        getHolder().setFixedSize(contentWidth, contentHeight);
        requestLayout();
        invalidate();
    }

    /**
     * Scales the content size by the larger of the two fit factors so that it fills the whole
     * spec, overflowing on one side. Spec 1080x2160 with content 1080x1920 gives factors 1.0 and
     * 1.125, so 1.125 wins and the view measures 1215x2160.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (contentWidth == 0 || contentHeight == 0) {
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            float widthScale = 1.0f * measuredWidth / contentWidth;
            float heightScale = 1.0f * measuredHeight / contentHeight;
            if (widthScale > heightScale) {
                setMeasuredDimension((int) (contentWidth * widthScale), (int) (contentHeight * widthScale));
            } else {
                setMeasuredDimension((int) (contentWidth * heightScale), (int) (contentHeight * heightScale));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only two-finger gestures change the zoom, and only once a capture session is running.
        // Returning true consumes every touch event.
        if (event.getPointerCount() == 2 && captureSession != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The second finger going down sets the baseline spacing.
                    lastPinchDistance = getFingerSpacing(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentSpacing = getFingerSpacing(event);
                    float delta = currentSpacing - lastPinchDistance;

                    // One step of 0.1 is applied per move event that beats the threshold, and the
                    // baseline moves only then, so slow drift adds up until it passes the
                    // threshold.
                    if (Math.abs(delta) > zoomThreshold) {
                        if (delta > 0) {
                            zoomLevel += 0.1f; // 调整缩放步长，例如每次增加0.1
                        } else {
                            zoomLevel -= 0.1f; // 调整缩放步长，例如每次减小0.1
                        }
                        lastPinchDistance = currentSpacing;
                    }
                    // Example: with maxZoom 4, 3.95 + 0.1 = 4.05 is clamped back to 4.
                    zoomLevel = Math.min(maxZoom, Math.max(1.0f, zoomLevel));
                    Logger.logWarning(logTag, "currentZoom >>" + zoomLevel);

                    // Update the zoom level
                    try {
                        // The crop is reapplied on every two-finger move, even when no step was
                        // taken.
                        setZoom(zoomLevel);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Must be called before a capture lands, since saveImage divides by these values to get the
     * aspect ratio.
     */
    public void setUiSize(int width,int height){
        Logger.logWarning(logTag,"setUIWH >>"+width+"/"+height);
        uiWidth = width;
        uiHeight = height;
    }

    /**
     * Changing the flash rebuilds the whole session through createPreviewSession, which also
     * resets the zoom to 1.
     */
    public void setFlashOn(boolean isFlash) {
        if (TextUtils.isEmpty(cameraId))return;
        if (cameraManager == null)return;
        flashOn = isFlash;
        createPreviewSession();
    }

    public void setBackListenerImgPath(ValueCallback listener){
        backListener = listener;
    }

}
