/*
 * Builds a spoken weather report from prerecorded mp3 clips. buildFileNameLists turns the weather
 * data into two parallel lists of clip names and folders. assembleVoiceInformation2 takes cached
 * clips from the local root and downloads the rest, collecting paths by index in a SparseArray
 * that the download callbacks share. Each completion calls tryAssembleVoice, which starts assembly
 * on a background executor once every expected path is present. assembleSections merges fixed
 * index ranges of clips into up to four section files and posts the result to the main thread.
 * DownloadStateManager's downloading flag is raised before any download and cleared once every
 * index has been resolved.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.xiaoniuhy.oss.core.bean.SpeechTransformModel;
import com.xiaoniuhy.oss.core.bean.VoiceAssembleComplete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VoiceAssembler {
    
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static volatile VoiceAssembler instance;
    /**
     * Handler on the main looper; runOnMainThread uses it to deliver AssembleCallback results.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking; the volatile field makes the instance published inside the lock
     * visible to other threads.
     */
    public static VoiceAssembler getInstance() {
        if (instance == null) {
            synchronized (VoiceAssembler.class) {
                if (instance == null) {
                    instance = new VoiceAssembler();
                }
            }
        }
        return instance;
    }

    public void assembleVoiceInformation2(@NonNull String areaCode, @NonNull SpeechTransformModel model, @Nullable AssembleCallback callback) {
        if (model == null) {
            // When the model is null, nothing runs and the callback is never called.
            return;
        }
        Logger3.debug("oss_need_mp3", "开始组装语音信息assembleVoiceInformation");
        try {
            WeatherInput input = new WeatherInput(
                    model.getAreaCode(),
                    model.isNight(),
                    model.getSkycon(),
                    model.getMinTemper(),
                    model.getMaxTemper(),
                    model.getWindDirection(),
                    model.getWindLevel(),
                    model.getAqi(),
                    model.getCurrentSkycon(),
                    model.getCurrentTemper()
            );
            List<String> voiceList = new ArrayList<>();
            List<String> folderNameList = new ArrayList<>();
            // The two lists stay index-aligned: entry i of voiceList is a clip name and entry i of
            // folderNameList is its folder.
            buildFileNameLists(areaCode, input, voiceList, folderNameList);

            String localRootPath = OssDownloader.getInstance().getLocalRootPath();
            // With no local root path nothing is downloaded or assembled, and the callback is not
            // called.
            if (!TextUtils.isEmpty(localRootPath)) {
                // Maps clip index to local file path. The download callbacks fill it as well as
                // the loop, so its size counts the clips that are ready.
                SparseArray<String> sparseArray = new SparseArray<>();
                sparseArray.clear();
                DownloadStateManager.getInstance().setDownloading(true);
                // A one-element array, so the anonymous callback can read the expected clip count.
                int[] mDownloadState = new int[]{voiceList.size()};
                // Entry i becomes 1 once clip i is resolved, whether it was cached, downloaded or
                // failed.
                int[] state = new int[voiceList.size()];
                for (int index = 0; index < voiceList.size(); index++) {
                    String fileName = voiceList.get(index).concat(".mp3");
                    String ossFolderPath = folderNameList.get(index);
                    //判断本地是否已下载原始音频文件
                    boolean check = CacheFileChecker.fileExists(localRootPath + ossFolderPath, fileName);
                    if (check) {
                        sparseArray.put(index, localRootPath + ossFolderPath + fileName);
                        state[index] = 1;
                    } else {
                        Logger3.debug("oss_need_mp3", "开始下载，fileName=" + fileName);
                        // A final copy of the loop index, so the callback records its result at
                        // the correct slot.
                        final int currentIndex = index;
                        OssDownloader.getInstance().download(ossFolderPath + fileName, 0L, localRootPath + ossFolderPath, fileName, new DownloadCallback() {
                            @Override
                            public void onProgress(long fileSize, long current) {
                            }

                            @Override
                            public void onSuccess(GetObjectResult result, String filePathName) {
                                Logger3.debug("oss_need_mp3", "->assembleVoiceInformation()->"
                                        + "onSuccess()->index:" + currentIndex
                                        + ",filePathName:" + filePathName
                                        + ",currentThreadName:" + Thread.currentThread().getName());
                                // Records the path before tryAssembleVoice checks the count, so
                                // the last download to finish is the one that triggers assembly.
                                sparseArray.put(currentIndex, filePathName);
                                VoiceAssembler.this.tryAssembleVoice(sparseArray, mDownloadState[0], callback, model.getAreaCode(), model.isPosition());
                                state[currentIndex] = 1;
                                resetDownloadState(state);
                            }

                            @Override
                            public void onFailed(String errorCode, String message) {
                                Logger3.error("oss_need_mp3", "->assembleVoiceInformation()->"
                                        + "onFailed()->errorCode:" + errorCode
                                        + ",errorCode:" + errorCode
                                        + ",currentThreadName:" + Thread.currentThread().getName());
                                // A failed clip is marked resolved so the downloading flag can
                                // still clear. No path is added, so the size check in
                                // tryAssembleVoice does not pass for this run.
                                state[currentIndex] = 1;
                                resetDownloadState(state);
                            }
                        });
                    }
                }
                // Clears the downloading flag here when every clip was already cached. It also
                // starts assembly directly when no download was needed.
                resetDownloadState(state);
                tryAssembleVoice(sparseArray, voiceList.size(), callback, model.getAreaCode(), model.isPosition());
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Proceeds only when the number of stored paths equals downloadState. It then gathers the
     * non-empty paths in index order and hands them to assembleSections on the background
     * executor.
     */
    public final void tryAssembleVoice(SparseArray<String> sparseArray,int downloadState,@Nullable AssembleCallback callback,String areaCode,boolean position) {
        try {
            if (sparseArray.size() == downloadState) {
                List<String> downloadedFiles = new ArrayList<>();
                downloadedFiles.clear();
                for (int i = 0; i <= downloadState; i++) {
                    String filePath = sparseArray.get(i);
                    if (!TextUtils.isEmpty(filePath)) {
                        downloadedFiles.add(filePath);
                    }
                }
                AppExecutors.INSTANCE.getBackgroundExecutor().execute(() -> assembleSections(downloadedFiles, position,areaCode, callback));
            }
        } catch (Exception e) {
            Log.e("OssToolWrapper", "OssToolWrapper->checkAssembleVoiceUrl()->error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Clears DownloadStateManager's downloading flag once every entry in state equals 1. A null
     * array does nothing.
     */
    public final void resetDownloadState(int[] state) {
        if (state != null) {
            int couter = 0;
            for (int i = 0; i < state.length; i++) {
                if (state[i] == 1) {
                    couter += 1;
                }
            }
            if (couter == state.length) {
                DownloadStateManager.getInstance().setDownloading(false);
            }
        }
    }

    /**
     * 拼接成独立不同语音
     */
    private void assembleSections(List<String> downloadedFiles, boolean position,String areaCode, AssembleCallback callback) {
        VoiceAssembleComplete assembleComplete = new VoiceAssembleComplete();
        final int length = downloadedFiles.size();
        int sectionCount = 0;
        if (length > 5) {
            if (position) {
                // 定位模式下跳过第二条
                List<String> subList = new ArrayList<>();
                subList.addAll(downloadedFiles.subList(0, 1));
                subList.addAll(downloadedFiles.subList(2, 6));
                assembleComplete.setFirstSection(getConvertVoiceUrl2(areaCode, sectionCount, subList));
            } else {
                assembleComplete.setFirstSection(getConvertVoiceUrl2(areaCode, sectionCount, downloadedFiles.subList(0, 6)));
            }
            sectionCount += 1;
        }
        if (length > 11) {
            assembleComplete.setSecondSection(getConvertVoiceUrl2(areaCode, sectionCount, downloadedFiles.subList(6, 12)));
            sectionCount += 1;
        }
        if (length > 13) {
            assembleComplete.setThirdSection(getConvertVoiceUrl2(areaCode, sectionCount, downloadedFiles.subList(12, 14)));
            sectionCount += 1;
        }
        if (length > 14) {
            assembleComplete.setFourthSection(getConvertVoiceUrl2(areaCode, sectionCount, downloadedFiles.subList(14, 15)));
        }
        // The callback runs on the main thread, with the section paths and the full list of clips.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(assembleComplete, downloadedFiles);
                }
            }
        });
    }

    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * 合并音频文件
     */
    public String getConvertVoiceUrl2(String areaCode, int sectionCount, List<String> equipmentMakers) {
        String targetPath = null;
        try {
            targetPath = OssDownloader.getInstance().getLocalRootPath() + "audio/cache/" + areaCode + "_voice" + sectionCount + ".mp3";
            boolean convertVoice = AudioMerger.mergeVideos(equipmentMakers, targetPath, true);
            Logger3.debug("OssToolWrapper", "OssToolWrapper->getConvertVoiceUrl()->"
                    + "currentThreadName:" + Thread.currentThread().getName()
                    + ",mergedVoiceFile:" + targetPath
                    + ",convertVoice:" + convertVoice);
            //合成音频结束
            if (convertVoice) {
                return targetPath;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("OssToolWrapper", "OssToolWrapper->getConvertVoiceUrl()->error:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按播报顺序生成语音文件名列表及对应的目录列表
     *
     * @param areaCode
     * @param mWeatherInput
     * @param voiceList
     * @param folderNameList
     */
    public final void buildFileNameLists(@NonNull String areaCode, @NonNull WeatherInput mWeatherInput, @NonNull List<String> voiceList, @NonNull List<String> folderNameList) {
        try {
            voiceList.clear();
            folderNameList.clear();

            voiceList.add(areaCode);
            folderNameList.add(SpeechConstants.CITY_FOLDER);

            voiceList.add(mWeatherInput.getAreaCode());
            folderNameList.add(SpeechConstants.AREA_FOLDER);

            //当前温度播报
            voiceList.add(WeatherFieldKey.CURRENT_TEMPERATURE.getFileName());
            folderNameList.add(SpeechConstants.CURRENT_TEMPERATURE_FOLDER);

            if (mWeatherInput.getCurrentTemper() != null) {
                voiceList.add(WeatherFieldKey.fromValue(mWeatherInput.getCurrentTemper()).getFileName());
                folderNameList.add(SpeechConstants.TEMPERATURE_FOLDER);
            }

            //实时天气
            voiceList.add(SkyconKey.CURRENT_SKYCON.getFileName());
            folderNameList.add(SpeechConstants.CURRENT_SKYCON_FOLDER);

            if (mWeatherInput.getCurrentSkycon() != null) {
                voiceList.add(WindLevelKey.fromValue(mWeatherInput.getCurrentSkycon()).getFileName());
                folderNameList.add(SpeechConstants.SKYCON_FOLDER);
            }

            //白天/晚上
            if (mWeatherInput.isNight()) {
                voiceList.add(SkyconKey.NIGHT_TO_DAY.getFileName());
            } else {
                voiceList.add(SkyconKey.DAY_TO_NIGHT.getFileName());
            }
            // One folder entry covers whichever day/night clip was chosen above.
            folderNameList.add(SpeechConstants.DAY_NIGHT_FOLDER);

            if (!TextUtils.isEmpty(mWeatherInput.getSkycon())) {
                voiceList.add(WindLevelKey.fromValue(mWeatherInput.getSkycon()).getFileName());
                folderNameList.add(SpeechConstants.SKYCON_FOLDER);
            }

            //最低温度播报
            voiceList.add(WeatherFieldKey.MIN_TEMPERATURE.getFileName());
            folderNameList.add(SpeechConstants.TEMPERATURE_FOLDER);
            if (mWeatherInput.getMinTemper() != null) {
                voiceList.add(WeatherFieldKey.fromValue(mWeatherInput.getMinTemper()).getFileName());
                folderNameList.add(SpeechConstants.TEMPERATURE_FOLDER);
            }

            //最高温度播报
            voiceList.add(WeatherFieldKey.MAX_TEMPERATURE.getFileName());
            folderNameList.add(SpeechConstants.TEMPERATURE_FOLDER);

            if (mWeatherInput.getMaxTemper() != null) {
                voiceList.add(WeatherFieldKey.fromValue(mWeatherInput.getMaxTemper()).getFileName());
                folderNameList.add(SpeechConstants.TEMPERATURE_FOLDER);
            }

            //风向
            if (!TextUtils.isEmpty(mWeatherInput.getWindDirection())) {
                voiceList.add(AqiKey.fromValue(mWeatherInput.getWindDirection()).getFileName());
                folderNameList.add(SpeechConstants.WIND_DIRECTION_FOLDER);
            }

            //风力等级
            if (!TextUtils.isEmpty(mWeatherInput.getWindLevel())) {
                voiceList.add(CurrentTemperKey.fromValue(mWeatherInput.getWindLevel()).getFileName());
                folderNameList.add(SpeechConstants.WIND_LEVEL_FOLDER);
            }

            //空气质量
            if (!TextUtils.isEmpty(mWeatherInput.getAqi())) {
                voiceList.add(AreaKey.fromValue(mWeatherInput.getAqi()).getFileName());
                folderNameList.add(SpeechConstants.AQI_FOLDER);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
