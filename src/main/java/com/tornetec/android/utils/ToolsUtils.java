/*
 * Reports device memory and internal storage as readable size strings. Memory figures come from
 * scanning /proc/meminfo for a named entry, and storage comes from the block counts of the data
 * directory.
 */
package com.tornetec.android.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class ToolsUtils {


    private static final String MEM_INFO_PATH = "/proc/meminfo";
    public static final String MEMTOTAL = "MemTotal";
    public static final String MEMFREE = "MemFree";
    private static final String TAG=ToolsUtils.class.getName();

    public static String getTotalMemory(Context context) {
        return getMemInfoType(context, MEMTOTAL);
    }

    public static String getMemoryFree(Context context) {
        return getMemInfoType(context, MEMFREE);
    }

    /**
     * Returns null when the file can't be opened or read, or when no line contains type.
     */
    public static String getMemInfoType(Context context, String type) {
        FileReader fr = null;
        BufferedReader br = null;
        String memoryLine = null;
        try {
            fr = new FileReader(MEM_INFO_PATH);
            br = new BufferedReader(fr, 4096);
            while ((memoryLine = br.readLine()) != null) {
                // This is a substring match, so the first line containing type wins; with MEMTOTAL
                // that is the "MemTotal:" line.
                if (memoryLine.contains(type)) {
                    break;
                }
            }
            br.close();
            if (memoryLine == null) {
                return null;
            }
            // A line such as "MemTotal:  3891456 kB" splits into "MemTotal:", "3891456" and "kB".
            // Multiplying array[1] by 1024 gives 3,984,850,944 bytes for the formatter.
            String[] array = memoryLine.split("\\s+");
            // 值以 kB 为单位
            return Formatter.formatFileSize(context, Long.valueOf(array[1]) * 1024);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed here on every path, including when an exception is thrown
            // inside the loop.
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取内部存储总空间
     * @return 格式化后的内部存储总空间大小
     */
    public static String getInternalToatalSpace(Context context){
        StatFs stat = null;
        //数据目录路径
        String path = Environment.getDataDirectory().getPath();

        Log.d(TAG,"root path is " + path);
        //使用一个文件系统存储区域的空间统计信息	    这个stat专门用于检索文件系统基本块的大小和空闲块的数量
        stat = new StatFs(path);

        // Total size is block count times block size, so 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes.
        long blockSize = stat.getBlockSize();
        long blockCount = stat.getBlockCount();
        long avilableBlock = stat.getAvailableBlocks();

        //格式化为易于阅读的文件大小。
        return Formatter.formatFileSize(context, blockCount * blockSize);
    }
}
