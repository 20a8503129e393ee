// Stand-in for the library singleton type held by util.ViewUtils.instance.
package util

interface RequestBuilder
