package com.selnelor.fastplay.model.baseparam;

/**
 * Holds MIPI panel settings. The array getters and setters copy the array, so a caller's array and
 * the stored one are never the same object.
 */
public class MipiModeObj extends AbstractBaseParam
{
    /*
     * mipi config mode
     */
    private int mipiMode;
    
    /*
     * mipi color bit width
     */
    private int bpp = 128;
    
    /*
     * mipi bright percent
     */
    private int briPercent;
    
    /*
     * mipi cmd number
     */
    private int cmdNumber;
    
    /*
     * mipi panel Cmd Obj
     */
    private MipiPanelCmdObj[] mipiPanelCmdObj;

    /**
     * mipi attribute name
     */
    public enum BASE_MIPI_ATTRNAME
    {
        mipi, laneid, outputmode, videomode, mipimode, bpp, bripercent, cmdNumber, cmdcmds;
    }

    /**
     * mipi lane id list
     */
    private short[] laneIdList;

    /**
     * Returns a copy of the lane ids, or null when none are set. Writing to the returned array
     * leaves this object unchanged.
     */
    public short[] getLaneIdList()
    {
        if (null != laneIdList)
        {
            return laneIdList.clone();
        }
        else
        {
            laneIdList = null;
            return null;
        }
    }

    /**
     * Stores a copy of the given array. Passing null clears the list.
     */
    public void setLaneIdList(short[] laneIdList)
    {
        if (null != laneIdList)
        {
            this.laneIdList = laneIdList.clone();
        }
        else
        {
            this.laneIdList = null;
        }
    }

    /**
     * mipi output mode
     */
    private int outputMode;

    public int getOutputMode()
    {
        return outputMode;
    }

    public void setOutputMode(int outputMode)
    {
        this.outputMode = outputMode;
    }

    /**
     * mipi video mode
     */
    private int videoMode;

    public int getVideoMode()
    {
        return videoMode;
    }

    public void setVideoMode(int videoMode)
    {
        this.videoMode = videoMode;
    }

    /**
     * mipi mode
     */
    public int getMipiMode()
    {
        return mipiMode;
    }

    public void setMipiMode(int mipiMode)
    {
        this.mipiMode = mipiMode;
    }

    /**
     * get bpp
     * 
     * @return
     */
    public int getBpp()
    {
        return bpp;
    }

    /**
     * set bpp
     * 
     * @param bpp
     */
    public void setBpp(int bpp)
    {
        this.bpp = bpp;
    }

    /**
     * get bri Percent
     * @return
     */
    public int getBriPercent()
    {
        return briPercent;
    }

    /**
     * set bri Percent
     * @param briPercent
     */
    public void setBriPercent(int briPercent)
    {
        this.briPercent = briPercent;
    }

    /**
     * get cmd number
     * @return
     */
    public int getCmdNumber()
    {
        return cmdNumber;
    }

    /**
     * set cmd number
     * @param cmdNumber
     */
    public void setCmdNumber(int cmdNumber)
    {
        // Stored as given. Nothing here ties this count to the length of the command array.
        this.cmdNumber = cmdNumber;
    }

    /**
     * get mipi panel cmd obj
     * @return
     */
    public MipiPanelCmdObj[] getMipiPanelCmdObj()
    {
        // The copy is shallow. Its elements are the stored MipiPanelCmdObj instances, so changing
        // one through the returned array changes this object's commands.
        if (null != mipiPanelCmdObj)
        {
            return mipiPanelCmdObj.clone();
        }
        mipiPanelCmdObj = null;
        return null;
    }

    /**
     * set mipi panel cmd obj
     * @param mipiPanelCmdObj
     */
    public void setMipiPanelCmdObj(MipiPanelCmdObj[] mipiPanelCmdObj)
    {
        // Only the array is copied, not the command objects in it. Null clears the commands.
        if (null != mipiPanelCmdObj)
        {
            this.mipiPanelCmdObj = mipiPanelCmdObj.clone();
        }
        else
        {
            this.mipiPanelCmdObj = null;
        }
    }

}
