/*
 * Declares a task's hooks: before computes a Result from the params and may throw, after takes a
 * Result, and exception reports failure.
 */
package com.garrizo.companyname.util;

public interface ITask<Params,Progress,Result> {

	abstract Result before(Params... params) throws Exception;
	
	abstract  void  after(Result result);
	void exception();
}
