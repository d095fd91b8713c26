/*
 * Reads arguments as alternating source and target paths, keeps their order, and passes the pairs
 * to Copy.execute.
 */
import com.wx.cpupdater.Copy;
import java.util.LinkedHashMap;
import java.util.Map;

public class CopyExample {
	public static void main(String[] args) throws Exception {
		Map<String, String> files = new LinkedHashMap<>();
		for(int i = 0; i < args.length; i += 2) files.put(args[i], args[i+1]);
		Copy.execute(files);
	}
}
