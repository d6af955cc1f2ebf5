/*
 * Carries one or two image file names, each with a quality value, plus the logNotConvertJpg flag.
 * The first file name, its quality and the flag are fixed at construction and have getters only,
 * while the second name and quality can also be changed later through setters.
 */
package com.selnelor.fastplay.model.logoimage;

/**
 * Log image param.
 */
public class LogParam
{
    private String logFileName;

    private int logQuality;

    private boolean logNotConvertJpg;
    
    private String logFileName1;
    
    private int logQuality1;
  
    /**
     * With this constructor, logFileName1 stays null and logQuality1 stays 0 until their setters
     * are called.
     */
    public LogParam(String logFileName, int logQuality, boolean logNotConvertJpg)
    {
        this.logFileName = logFileName;
        this.logQuality = logQuality;
        this.logNotConvertJpg = logNotConvertJpg;
    }
    
    /**
     * The flag comes last here but third in the shorter constructor, so the two constructors take
     * their arguments in different orders.
     */
    public LogParam(String logFileName, int logQuality, String logFileName1,int logQuality1, boolean logNotConvertJpg)
    {
        this.logFileName = logFileName;
        this.logQuality = logQuality;
        this.logFileName1 = logFileName1;
        this.logQuality1 = logQuality1;
        this.logNotConvertJpg = logNotConvertJpg;
    }
   
    public String getLogFileName()
    {
        return logFileName;
    }
    public int getLogQuality()
    {
        return logQuality;
    }
    public boolean isLogNotConvertJpg()
    {
        return logNotConvertJpg;
    }
    
    // second logo file
    public String getLogFileName1()
    {
        return logFileName1;
    }
    public void setLogFileName1(String logFileName1)
    {
        this.logFileName1 = logFileName1;
    }
    public int getLogQuality1()
    {
        return logQuality1;
    }
    public void setLogQuality1(int logQuality1)
    {
        this.logQuality1 = logQuality1;
    }
}
