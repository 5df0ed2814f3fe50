/*
 * One serializable record reused for several item kinds, with _ftype telling a folder from a file.
 * Separate groups of fields hold file data, question data, two layout image URLs, folder and file
 * status, and a name with a middle URL. Two text forms are given: a fuller one and a shorter one
 * used by PadGzPlusFileSelect.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class PadGzPlusFile implements Serializable {

    public int _ftype;//1-文件夹 2-文件

    /**
     * Starts at -1 rather than 0, so an object that was never given an id can be told apart from
     * one with id 0.
     */
    public int id = -1;
    public String fileUrl;
    public String fileName;
    public long memorySize;
    public String folderName;

    public String ossUrl;

    /**
     * 吐槽信息
     */
    public int subjectId;
    public String subjectName;
    public int qId;
    public String question;
    public int num;
    public String createTime;
    public int paperStatus;

    /*左右布局部分：两张图片*/
    public String leftUrl;
    public String rightUrl;

    /*文件夹信息*/
    public int folderStatus;
    public String onlyId;

    /*文件信息*/
    public int fileStatus;


    /*整理图片*/
    public String name;

    public String midUrl;

    /**
     * Prints only the type, id, file URL, file name, size and folder name; every other field is
     * left out.
     */
    @Override
    public String toString() {
        return "PadGzPlusFile{" +
                "_ftype=" + _ftype +
                ", id=" + id +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", memorySize=" + memorySize +
                ", folderName='" + folderName + '\'' +
                '}';
    }
    /**
     * Same as toString but also leaves out fileUrl and memorySize, giving the short form that
     * PadGzPlusFileSelect prints.
     */
    public String toString2() {
        return "PadGzPlusFile{" +
                "_ftype=" + _ftype +
                ", id=" + id +
                ", fileName='" + fileName + '\'' +
                ", folderName='" + folderName + '\'' +
                '}';
    }
}
