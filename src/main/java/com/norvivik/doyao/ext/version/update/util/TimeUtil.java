/*
 * Formats a count of seconds as zero-padded HH:mm:ss text.
 */
package com.norvivik.doyao.ext.version.update.util;

public class TimeUtil {

    public static String seconds2HH_mm_ss(long s) {
        long hour=0,min=0,second=0;
        String hourStr,minStr,secondStr;
        // For s of one hour or more, the remainder after whole hours is split into minutes and
        // seconds. For example, 3725 gives hour 1 and a remainder of 125, which becomes min 2 and
        // second 5, so the result is "01:02:05".
        second = s % 3600;
        if(s >= 3600){
            hour = s/3600;
            if(second!=0){
                if(second>=60){
                    min = second/60;
                    if(second%60!=0){
                        second = second%60;
                    }else{
                        second = 0;
                    }
                }else{
                    min = 0;
                }
            }else{
                second = 0;
            }
        }else{
            min = s / 60;
            if(s % 60 != 0){
                second = s % 60;
            }else{
                second = 0;
            }
        }

        // Each part is padded to at least two digits, but hours are not capped: 360000 seconds
        // gives "100:00:00".
        hourStr = hour < 10? "0"+hour : ""+hour;
        minStr = min < 10? "0"+min : ""+min;
        secondStr = second < 10? "0"+second : ""+second;
        return hourStr+":"+minStr+":"+secondStr;

    }

}
