package app.charge

import android.graphics.Path
import android.graphics.PointF

import java.util.LinkedHashMap

/**
 * Parses a subset of SVG path data into an android Path. Lower-case relative commands are drawn as
 * if they were absolute, and arcs are skipped.
 */
class SvgPathParser {
    
    /**
     * Every output coordinate is multiplied by this; it stays 1 because nothing here changes it.
     */
    private var scale : Float = 1.0f
    
    private val commandIndices : MutableList<Int> = ArrayList()
    private var path : String? = null
    private var position = 0
    private var length = 0
    
    fun parse(svgPath : String): Path {
        path = svgPath
        length = svgPath.length
        position = 0
        var point = PointF()
        val dest = Path()
        dest.fillType = Path.FillType.WINDING
        commandIndices.clear()
        // Splits the given path data into commands.
        while (position < length) {
            val next  = path?.get(position)
            if (next != null) {
                if ((next >= 'A' && next <= 'Z') || (next >= 'a' && next <= 'z')) {
                    commandIndices.add(position)
                }
            }
            position++
        }
        
        // An empty or letter-free path leaves the range empty, which returns an empty Path.
        for (i in 0 .. (commandIndices.size - 1)) {
            val command = svgPath[commandIndices[i]]
            if (command == 'm' || command == 'M') {
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                // Only the first pair is used, so implicit extra coordinates after M are dropped.
                // With too few arguments, indexing throws instead of returning null.
                point[arg[0].toFloat()] = arg[1].toFloat()
                
                dest.moveTo(point.x * scale, point.y * scale)
            }
            else if (command == 'l' || command == 'L') {
                // LineTo
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }

                point[arg[0].toFloat()] = arg[1].toFloat()
                dest.lineTo(point.x * scale, point.y * scale)
            }
            else if (command == 'h' || command == 'H') {
                // Similar to LineTo, except uses y from the last point and one
                // specified coordinate
                // In this case x.
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                // Sets x from the argument and keeps the previous y; 'M0,5 H10' draws to (10,5).
                point[arg[0].toFloat()] = point.y
                dest.lineTo(point.x * scale, point.y * scale)
            }
            else if (command == 'v' || command == 'V') {
                // Similar to LineTo, except uses x from the last point and one
                // specified coordinate
                // In this case y.
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                point[point.x] = arg[0].toFloat()
                dest.lineTo(point.x * scale, point.y * scale)
            }
            else if (command == 'c' || command == 'C') {
                // CurveTo
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                // The current point becomes the curve's end point, arg 4 and 5.
                point[arg[4].toFloat()] = arg[5].toFloat()

                dest.cubicTo(arg[0].toFloat() * scale, arg[1].toFloat() * scale, arg[2].toFloat() * scale, arg[3].toFloat() * scale, arg[4].toFloat() * scale, arg[5].toFloat() * scale)
            }
            else if (command == 's' || command == 'S') {
                // CurveTo with control point that is the reflection of previous
                // control point
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                // TODO: calculate complete curveto params from path history
                dest.cubicTo(point.x * scale, point.y * scale, arg[0].toFloat() * scale, arg[1].toFloat() * scale, arg[2].toFloat() * scale, arg[3].toFloat() * scale)
                // The point is updated after cubicTo, because cubicTo has to use the previous
                // point.
                point[arg[2].toFloat()] = arg[3].toFloat()
            }
            else if (command == 'q' || command == 'Q') {
                // QuadraticTo
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                point[arg[2].toFloat()] = arg[3].toFloat()

                dest.quadTo(arg[0].toFloat() * scale, arg[1].toFloat() * scale, arg[2].toFloat() * scale, arg[3].toFloat() * scale)
            }
            else if (command == 't' || command == 'T') {
                // Same as QuadraticTo, except previous control point is
                // reflected
                // TODO: strip weird case where this command follows compatible
                // command,
                // and treat it as a normal QuadraticTo command.

                // There are only two x,y parameters
                val arg = getArgs(i)
                if (arg == null) {
                    continue
                }
                // The control point is the current point, so the result is a straight segment.
                dest.quadTo(point.x * scale, point.y * scale, arg[0].toFloat() * scale, arg[1].toFloat() * scale)
                point[arg[0].toFloat()] = arg[1].toFloat()
            }
            else if (command == 'a' || command == 'A') {
                // EllipticalArc

                // TODO: Implement me.
            }
            else if (command == 'z' || command == 'Z') {
                dest.close()
            }
        }
        return dest
    }
 
    /**
     * Returns the arguments as an array of strings.
     *
     * @param index position of the command index in the commandIndices list.
     */
    fun getArgs(index : Int): Array<String>? {
        // This map is never used.
        val ret = LinkedHashMap<Any, Any>()
        val command = commandIndices[index]
        // The arguments run until the next command or the end of the path
        val end = if (index + 1 < commandIndices.size) commandIndices[index + 1] else length
        // Commas and whitespace both separate arguments, so 'M10,20' and 'M10 20' give two tokens.
        return path?.substring(command + 1, end)?.trim()?.split(Regex("[\\s,]+"))?.toTypedArray()
    }
}
