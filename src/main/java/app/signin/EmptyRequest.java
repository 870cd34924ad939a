/*
 * A request whose base request is built with null; only subclasses or same-package code can create
 * it.
 */
package app.signin;

import base.BaseRequest;

public final class EmptyRequest extends BaseRequest
{
	protected EmptyRequest()
	{
		super(null);
	}
}
