// Stand-in for a DivKit template, as app/net/model/JsonTransformer.java takes it.
package app.template

interface Template
