package com.selnelor.fastplay.processor;

public interface IBniParamServer {
	/**
	 * 参数处理返回值的约定，如果是Status类型：如果状态是OK，认为正确，进行下一步操作；如果不是OK状态，不进行下一步操作。
	 * 其他类型的正确与否，如何判断称呼特殊处理不便再做硬性约定。
	 * 
	 * @param obj
	 * @return Object
	 */
	Object paramProcess(Object obj);
}
