// Stand-in for the formatter a DivKit request context (app/net/model/RequestContext.java) gives.
package app.format

interface Formatter
