/*
 * Holds one command as a type, an argument count and a byte buffer of values, and copies the
 * buffer both when it is set and when it is read, so callers and this object never share the
 * array.
 */
package com.selnelor.fastplay.model.baseparam;

public class MipiPanelCmdObj extends AbstractBaseParam
{
    /*
     * mipi  cmdType
     */
    private int cmdType = 0;
    
    /*
     * mipi argCount
     */
    private int argCount = 0;
    
    /*
     * mipi byte cmdValueList
     */
    private byte[] cmdValueList = new byte[24];

    public int getCmdType()
    {
        return cmdType;
    }

    public void setCmdType(int cmdType)
    {
        this.cmdType = cmdType;
    }

    public int getArgCount()
    {
        return argCount;
    }

    public void setArgCount(int argCount)
    {
        this.argCount = argCount;
    }

    /**
     * Returns a copy, so edits to the result do not change this object; unless replaced, the
     * buffer is 24 zero bytes.
     */
    public byte[] getCmdValueList()
    {
        if (null != cmdValueList)
        {
            return cmdValueList.clone();
        }
        cmdValueList = null;
        return null;
    }

    public void setCmdValueList(byte[] cmdValueList)
    {
        this.cmdValueList = cmdValueList.clone();
    }
    
    
}
