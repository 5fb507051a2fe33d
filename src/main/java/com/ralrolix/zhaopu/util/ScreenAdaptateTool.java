/*
 * Standalone program, run through main, that writes Android dimension resources. px2dp derives a
 * reference density from a 375 by 812 design on a 5.8 inch diagonal, then writes values/dimens.xml
 * mapping each design pixel to dp and a range of font sizes to sp. gen then rereads that same file
 * once per PPI entry and writes a scaled copy into values-sw<N>dp, so px2dp must run first. All
 * paths are relative, so the program must be started from the folder that contains app.
 */
package com.ralrolix.zhaopu.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 屏幕适配工具类，目前以像素为单位实现的方式
 * <p>原理，以某一种分辨率Density为标尺，
 * 生成所有px(像素)与dp(以某种密度来设置各种组件大小)对应的关系
 */

public class ScreenAdaptateTool {
    /**
     * Each entry is used as a smallest width in dp: it becomes both the folder suffix and the
     * scale factor in gen.
     */
    static int[] PPI = {314, 320, 326, 345, 355, 360, 384, 387, 392, 400, 408, 410, 427, 432, 458, 480, 533, 592, 600, 640, 662, 720, 768, 800, 811, 820, 960, 961, 1024, 1280, 1365};
    static int width = 375;
    static int height = 812;
    static int fontMaxSize = 100;
    static float screenInch = 5.8f;

    public static void main(String[] args) {
        px2dp();
        for (int i = 0; i < PPI.length; i++) {
            gen(PPI[i]);
        }
    }

    private static void px2dp() {
        // sqrt(375² + 812²) ≈ 894.4 px of diagonal, divided by 5.8 inches ≈ 154.2 px per inch,
        // divided by the 160 baseline gives a density of about 0.964.
        float denst = (float) Math.sqrt(width * width + height * height) / screenInch / 160;
        System.out.println("参考density:" + denst);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<resources>");
        stringBuilder.append("\n");
        for (int i = 1; i <= width; i++) {//生成宽度所有的间隔分辨率信息
            String value = (1f * i / denst) + "";
            // Cuts instead of rounding, keeping at most three digits after the point: for i = 1,
            // 1.0375374 becomes 1.037.
            if (value.indexOf(".") + 4 < value.length()) {
                value = value.substring(0, value.indexOf(".") + 4);
            }
            stringBuilder.append("<dimen name=\"wh_");
            stringBuilder.append(i + "");
            stringBuilder.append("px\">");
            stringBuilder.append(value);
            stringBuilder.append("dp");
            stringBuilder.append("</dimen>\n");
        }
        //生成字体适配信息
        for (int i = 12; i <= fontMaxSize; i += 2) {
            // Font entries run 12, 14, … 100, which makes 45 entries, and are written in sp using
            // the same density and truncation.
            String value = (1f * i / denst) + "";
            if (value.indexOf(".") + 4 < value.length()) {
                value = value.substring(0, value.indexOf(".") + 4);
            }
            stringBuilder.append("<dimen name=\"font_");
            stringBuilder.append(i + "");
            stringBuilder.append("px\">");
            stringBuilder.append(value);
            stringBuilder.append("sp");
            stringBuilder.append("</dimen>\n");
        }
        stringBuilder.append("</resources>");
        System.out.println(stringBuilder.toString());
        //将生成的信息，储存到对应文件中去
        writeFile("./app/src/main/res/values/dimens.xml", stringBuilder.toString());
    }

    /**
     * Rewrites each dimen of the base file multiplied by sw * 0.964 (the reference density) / width,
     * so the design width fills sw dp. For sw 360, every value is multiplied by about 0.93. Lines
     * without "</dimen>" are copied unchanged.
     */
    private static void gen(float sw) {
        String path = "./app/src/main/res/values/dimens.xml";
        File file = new File(path);
        BufferedReader reader = null;
        StringBuilder sbf = new StringBuilder();
        try {
            System.out.println("生成不同分辨率：");
            reader = new BufferedReader(new FileReader(file));
            String tempStr;
            while ((tempStr = reader.readLine()) != null) {
                if (tempStr.contains("</dimen>")) {
                    // For a line such as <dimen name="wh_10px">10.375dp</dimen>, key is everything
                    // up to the first '>', and tail is the two-character unit plus the closing
                    // tag, dp</dimen>.
                    String key = tempStr.substring(0, tempStr.indexOf(">") + 1);
                    String tail = tempStr.substring(tempStr.lastIndexOf("<") - 2);
                    // The number ends two characters before </dimen>, so the unit is left out of
                    // the parse; non-numeric text throws NumberFormatException, which the
                    // IOException handler doesn't catch.
                    Double value = Double.parseDouble(tempStr.substring(tempStr.indexOf(">") + 1, tempStr.indexOf("</dimen>") - 2));
                    float dp = (float) Math.sqrt(width * width + height * height) / screenInch;
                    float px = sw * dp / 160 / width;
                    // With sw 360, the 10.375 above becomes about 9.6, truncated to three decimals
                    // like the base values.
                    String resluest = (value * px) + "";
                    if (resluest.indexOf(".") + 4 < resluest.length()) {
                        resluest = resluest.substring(0, resluest.indexOf(".") + 4);
                    }
                    sbf.append(key);
                    sbf.append(resluest + "");
                    sbf.append(tail);
                    sbf.append("\r\n");
                } else {
                    sbf.append(tempStr);
                    sbf.append("\n");
                }
            }
            reader.close();
            // The float is cast to int for the folder name, so 360 gives values-sw360dp.
            System.out.println("<!--  sw" + (int) sw + " -->");
            System.out.println(sbf);
            //保存该稿件
            writeFile("./app/src/main/res/values-sw" + (int) sw + "dp/dimens.xml", sbf.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates missing parent folders, deletes and recreates the file, then writes the content
     * followed by a line separator; I/O errors are only printed, so callers carry on.
     */
    private static void writeFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            System.out.println("文件夹路径不存在，创建路径:" + parent);
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(path)));
            out.println(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null)
                out.close();
        }
    }
}
